/*
 * Collects the bindings that the component graphs are built from in public, mutable fields, and
 * exposes them through static accessors that each take the module and return one field as it
 * stands at that moment. No field has an initializer and the class assigns none, so every field is
 * null until code elsewhere sets it, and an accessor called before then returns null. Some fields
 * are reached by more than one accessor, so a reassignment shows through all of them at once.
 * Passing a null module to any accessor throws NullPointerException.
 */
package ir.tapsell.plus;

/**
 * The outer bindings that the component graphs are built from. Each static accessor gives the field
 * of its name, less "Of" or "access"; clockOf, appContextOf and initConsent give clockFactory,
 * appContextFactory and consent.
 */
public final class AppModule {
    /**
     * All of these share the type LazyProvider. A name here may sit beside a typed field below, as
     * consentStateProvider beside consentState or clockProvider beside clock, but each is a
     * separate field with its own value.
     */
    public LazyProvider adCache, adConfig, adConfigProvider, adIdFactory, adLoader, adOptions,
            adOptionsProvider, adPolicyProvider, adProvider, adRequestProvider, adService,
            adSettings, adSource, adStore, adUnitSource, adapterRegistryProvider, adapters,
            adsGroupProvider, analyticsProvider, appContext, appEntry, appInfo, appInfoInstance,
            appOpenFactory, appSource, appState, audioProvider, background, backgroundExecutor,
            backgroundExecutorProvider, backgroundProvider, bannerProvider, bannerSource,
            batteryProvider, bidProvider, broadcastSource, browserSettings, browserSettingsProvider,
            buildInfo, bundle, cache, cacheIndex, cacheProvider, cacheSource, clientProvider,
            clockProvider, clockSource, config, configProvider, configSource, consent, consentProvider,
            consentStateProvider, content, context, contextSource, cookieManagerProvider, customRenderer,
            debugProvider, defaultValuesProvider, device, deviceInfo, deviceInfoFactory,
            deviceInfoProvider, deviceState, deviceStateProvider, disk, display, displayProvider,
            displayState, errorReporter, eventLog, eventLoggerProvider, eventProvider, eventSource,
            events, exchangeProvider, executorProvider, experiments, extraHandler,
            extraSignalSource, fallbackProvider, fallbackSource, featureSource, fileProvider, files,
            filterProvider, fixedContext, flagsProvider, gateProvider, gdprProvider, globalProvider,
            globalSettings, idProvider, idSource, impressionStore, infoProvider, infoSource,
            initialization, initializer, inspector, inspectorDataProvider, inspectorState,
            inspectorStateProvider, installInfoProvider, io, jsonProvider, jsonSource,
            keyValueStore, lifecycleSource, limitTrackingFactory, listProvider, listenerProvider,
            listeningExecutorProvider, loaderSource, localSettings, locationProvider, locationState,
            logger, loggingProvider, lookupSource, mainThread, mapSource, measurement,
            measurementFactory, measurementNpaProvider, media, mediaCache, mediaCacheProvider,
            mediaProvider, metrics, metricsProvider, metricsSource, nativeProvider, networkClient,
            networkClientProvider, networkConfig, networkStateProvider, offlineCacheProvider,
            optionSource, optionsProvider, outputSource, packageInfo, packageInfoFactory,
            packageInfoProvider, pairSource, paramsProvider, pendingRequestsProvider,
            persistenceProvider, pingSender, pluginSource, preferencesProvider, primaryFlag,
            primaryHttpProvider, primaryStorage, queueProvider, renderConfigProvider,
            renderSettings, rendererExecutor, rendererProvider, rendererRegistry, rendererSettings,
            rendererSource, renderers, reporter, reporting, requestConfigProvider, requestId,
            requestQueue, requestQueueProvider, resultSource, rootScope, scheduledExecutorProvider,
            scheduler, schedulerProvider, scopeProvider, sdkConfigProvider, sdkSettingsProvider,
            sdkSource, sdkVersionProvider, secondaryFlag, secondaryHttpProvider, secondaryStorage,
            serviceSettingsProvider, sessionProvider, sessionState, settingsProvider, settingsStore,
            sharedConfig, signalSource, signals, signalsCacheProvider, signalsProvider,
            signalsSource, stats, storage, storageProvider, store, taskExecutorProvider,
            taskProvider, thirdPartyProvider, thirdPartyRendererProvider, threadPool, timeSource,
            timeout, timeoutConfigProvider, timeoutSource, timeoutsProvider, timer, topicsProvider,
            tracker, trackerProvider, trackerSource, trackingSource, trackingState,
            uiExecutorProvider, uiProvider, updateSource, urlHandler, userAgent, userAgentProvider,
            versionFactory, versionInfo, versionInfoProvider, versionProvider, versionSource, video,
            viewProvider, viewTracker, viewability, visibility, webProvider, webViewClientProvider,
            webViewFactoryProvider, webViewPool, webViewProvider, worker, workerProvider,
            wrapperSource, yieldProvider, yieldSource, zoneProvider, zoneSource;
    /**
     * Read through adUnitsOf; the adUnitSource accessor returns the LazyProvider adUnitSource, a
     * different field.
     */
    public AdUnitBinding adUnits;
    /**
     * appContextOf returns this factory, while the accessor named appContext returns the
     * LazyProvider appContext, so the two calls can give unrelated objects.
     */
    public AppContextFactory appContextFactory;
    /**
     * accessClock returns this binding and clockOf returns clockFactory, so code that moves
     * between the two accessors also changes which field it reads.
     */
    public ClockBinding clock;
    public ClockFactory clockFactory;
    public ConnectivityProvider connectivity;
    public ConsentProvider consentState;
    /**
     * Returned by the contextProvider accessor; accessContext and contextOf read the LazyProvider
     * context instead.
     */
    public ContextProvider contextProvider;
    public ContextScope contextScope;
    public ExecutorFactory executorFactory;
    /**
     * Shared by accessExecutor, executor and executorOf, which all return this same reference, so
     * one assignment is seen by all three.
     */
    public ExecutorProvider executor;
    /**
     * Five InstanceProvider fields declared together; accessApplication, appInstanceOf and
     * instanceProvider read application, appInstance and instanceProvider, one field each.
     */
    public InstanceProvider appInstance, appInstanceProvider, application, instanceProvider,
            nativeInstances;
    public LifecycleProvider lifecycle;
    public ListenerSource listenerSource;
    public MeasurementConfig measurementConfig;
    public NetworkSettings networkSettings;
    /**
     * Two separate fields: accessNetwork returns network and networkSource returns networkSource,
     * so the two accessors can give different objects.
     */
    public NetworkSource network, networkSource;
    /**
     * The optionSource accessor returns the LazyProvider optionSource, not this field.
     */
    public OptionSource options;
    public ParserBinding parserFactory;
    /**
     * Shared by accessPreferences and preferences, which return the same reference.
     */
    public PreferencesProvider preferences;
    /**
     * The requestProvider accessor returns requestProvider; requestSource is declared with it but
     * is a separate reference.
     */
    public RequestBinding requestProvider, requestSource;
    public SchedulerFactory schedulerFactory;
    /**
     * sdkConfigOf returns this binding; sdkConfigProvider in the LazyProvider list is a different
     * field.
     */
    public SdkConfigBinding sdkConfig;
    public ServiceSource serviceSource;
    public SettingsBinding settingsSource;
    /**
     * Two separate TimeoutBinding fields; timeoutOf and timeoutsProvider read the LazyProviders
     * timeout and timeoutsProvider instead.
     */
    public TimeoutBinding timeoutsA, timeoutsB;

    public static LazyProvider accessAdapters(AppModule module) { return module.adapters; }
    public static LazyProvider accessAppState(AppModule module) { return module.appState; }
    public static InstanceProvider accessApplication(AppModule module) { return module.application; }
    public static LazyProvider accessBackground(AppModule module) { return module.background; }
    public static ClockBinding accessClock(AppModule module) { return module.clock; }
    public static LazyProvider accessConfig(AppModule module) { return module.config; }
    /**
     * Reads the same field as contextOf, so both return one object.
     */
    public static LazyProvider accessContext(AppModule module) { return module.context; }
    public static LazyProvider accessDisplay(AppModule module) { return module.display; }
    /**
     * Reads displayState, while accessDisplay reads display; the two are separate providers.
     */
    public static LazyProvider accessDisplayState(AppModule module) { return module.displayState; }
    public static LazyProvider accessEvents(AppModule module) { return module.events; }
    /**
     * One of three accessors for executor, with executor and executorOf.
     */
    public static ExecutorProvider accessExecutor(AppModule module) { return module.executor; }
    public static LazyProvider accessFiles(AppModule module) { return module.files; }
    public static LazyProvider accessInitializer(AppModule module) { return module.initializer; }
    public static LazyProvider accessIo(AppModule module) { return module.io; }
    /**
     * Reads the same field as mainThreadOf.
     */
    public static LazyProvider accessMainThread(AppModule module) { return module.mainThread; }
    public static LazyProvider accessMedia(AppModule module) { return module.media; }
    /**
     * Reads network, not the networkSource field.
     */
    public static NetworkSource accessNetwork(AppModule module) { return module.network; }
    public static PreferencesProvider accessPreferences(AppModule module) { return module.preferences; }
    public static LazyProvider accessRenderers(AppModule module) { return module.renderers; }
    /**
     * Reads reporter; reportingOf reads the separate provider reporting.
     */
    public static LazyProvider accessReporter(AppModule module) { return module.reporter; }
    /**
     * Reads the same field as scheduler and schedulerOf.
     */
    public static LazyProvider accessScheduler(AppModule module) { return module.scheduler; }
    public static LazyProvider accessStats(AppModule module) { return module.stats; }
    /**
     * Reads store, whereas adStoreOf reads adStore.
     */
    public static LazyProvider accessStore(AppModule module) { return module.store; }
    public static LazyProvider accessTimer(AppModule module) { return module.timer; }
    /**
     * Reads the same field as trackerOf; trackerSource reads a separate provider.
     */
    public static LazyProvider accessTracker(AppModule module) { return module.tracker; }
    public static LazyProvider adConfigOf(AppModule module) { return module.adConfig; }
    public static LazyProvider adLoaderOf(AppModule module) { return module.adLoader; }
    /**
     * Returns adOptionsProvider, not adOptions, which has its own field and is read by no accessor
     * in this class.
     */
    public static LazyProvider adOptionsProvider(AppModule module) { return module.adOptionsProvider; }
    public static LazyProvider adSettingsOf(AppModule module) { return module.adSettings; }
    /**
     * Reads adStore, a separate provider from the store that accessStore returns.
     */
    public static LazyProvider adStoreOf(AppModule module) { return module.adStore; }
    public static LazyProvider adUnitSource(AppModule module) { return module.adUnitSource; }
    public static AdUnitBinding adUnitsOf(AppModule module) { return module.adUnits; }
    /**
     * Returns the LazyProvider appContext; appContextOf on the next line returns appContextFactory
     * instead.
     */
    public static LazyProvider appContext(AppModule module) { return module.appContext; }
    public static AppContextFactory appContextOf(AppModule module) { return module.appContextFactory; }
    public static LazyProvider appInfoOf(AppModule module) { return module.appInfo; }
    public static InstanceProvider appInstanceOf(AppModule module) { return module.appInstance; }
    /**
     * Reads backgroundExecutor, a separate provider from background, which accessBackground
     * returns.
     */
    public static LazyProvider backgroundExecutorOf(AppModule module) { return module.backgroundExecutor; }
    /**
     * bannerProvider and bannerSource are separate fields, each read by the accessor of its own
     * name.
     */
    public static LazyProvider bannerProvider(AppModule module) { return module.bannerProvider; }
    public static LazyProvider bannerSource(AppModule module) { return module.bannerSource; }
    public static LazyProvider buildInfoOf(AppModule module) { return module.buildInfo; }
    public static LazyProvider bundleOf(AppModule module) { return module.bundle; }
    public static LazyProvider cacheOf(AppModule module) { return module.cache; }
    public static ClockFactory clockOf(AppModule module) { return module.clockFactory; }
    /**
     * Reads configProvider, while accessConfig reads config.
     */
    public static LazyProvider configProvider(AppModule module) { return module.configProvider; }
    public static ConfigBinding configSourceOf(AppModule module) { return module.configSource; }
    public static ConnectivityProvider connectivityOf(AppModule module) { return module.connectivity; }
    public static LazyProvider contentOf(AppModule module) { return module.content; }
    /**
     * Same field as accessContext.
     */
    public static LazyProvider contextOf(AppModule module) { return module.context; }
    public static ContextProvider contextProvider(AppModule module) { return module.contextProvider; }
    public static LazyProvider customRendererOf(AppModule module) { return module.customRenderer; }
    public static LazyProvider debugProvider(AppModule module) { return module.debugProvider; }
    public static LazyProvider defaultValuesProvider(AppModule module) { return module.defaultValuesProvider; }
    public static LazyProvider deviceOf(AppModule module) { return module.device; }
    public static LazyProvider diskOf(AppModule module) { return module.disk; }
    public static LazyProvider eventProvider(AppModule module) { return module.eventProvider; }
    public static LazyProvider eventSource(AppModule module) { return module.eventSource; }
    /**
     * Same field as accessExecutor and executorOf.
     */
    public static ExecutorProvider executor(AppModule module) { return module.executor; }
    public static ExecutorProvider executorOf(AppModule module) { return module.executor; }
    public static LazyProvider experimentsOf(AppModule module) { return module.experiments; }
    public static LazyProvider fallbackSource(AppModule module) { return module.fallbackSource; }
    public static LazyProvider fixedContext(AppModule module) { return module.fixedContext; }
    public static LazyProvider gateProvider(AppModule module) { return module.gateProvider; }
    public static LazyProvider gdprProvider(AppModule module) { return module.gdprProvider; }
    public static LazyProvider globalSettings(AppModule module) { return module.globalSettings; }
    public static LazyProvider idProvider(AppModule module) { return module.idProvider; }
    public static LazyProvider infoSource(AppModule module) { return module.infoSource; }
    public static LazyProvider initConsent(AppModule module) { return module.consent; }
    public static LazyProvider initializationOf(AppModule module) { return module.initialization; }
    public static LazyProvider inspectorOf(AppModule module) { return module.inspector; }
    public static InstanceProvider instanceProvider(AppModule module) { return module.instanceProvider; }
    public static LazyProvider jsonProvider(AppModule module) { return module.jsonProvider; }
    public static LazyProvider jsonSource(AppModule module) { return module.jsonSource; }
    public static LazyProvider listProvider(AppModule module) { return module.listProvider; }
    public static LazyProvider localSettingsOf(AppModule module) { return module.localSettings; }
    public static LazyProvider loggerOf(AppModule module) { return module.logger; }
    public static LazyProvider lookupSource(AppModule module) { return module.lookupSource; }
    /**
     * Same field as accessMainThread.
     */
    public static LazyProvider mainThreadOf(AppModule module) { return module.mainThread; }
    public static LazyProvider measurementOf(AppModule module) { return module.measurement; }
    public static LazyProvider metricsOf(AppModule module) { return module.metrics; }
    public static LazyProvider metricsSource(AppModule module) { return module.metricsSource; }
    public static LazyProvider nativeProvider(AppModule module) { return module.nativeProvider; }
    /**
     * Reads networkSource, not the network field that accessNetwork returns.
     */
    public static NetworkSource networkSource(AppModule module) { return module.networkSource; }
    public static LazyProvider optionSource(AppModule module) { return module.optionSource; }
    public static LazyProvider outputSource(AppModule module) { return module.outputSource; }
    public static LazyProvider packageInfoOf(AppModule module) { return module.packageInfo; }
    /**
     * Same field as accessPreferences.
     */
    public static PreferencesProvider preferences(AppModule module) { return module.preferences; }
    public static LazyProvider renderSettingsOf(AppModule module) { return module.renderSettings; }
    /**
     * Reads rendererExecutor; rendererProvider and accessRenderers read two further, separate
     * providers.
     */
    public static LazyProvider rendererExecutorOf(AppModule module) { return module.rendererExecutor; }
    public static LazyProvider rendererProvider(AppModule module) { return module.rendererProvider; }
    /**
     * Reads reporting, a separate provider from the reporter that accessReporter returns.
     */
    public static LazyProvider reportingOf(AppModule module) { return module.reporting; }
    public static LazyProvider requestIdOf(AppModule module) { return module.requestId; }
    public static RequestBinding requestProvider(AppModule module) { return module.requestProvider; }
    public static LazyProvider requestQueueOf(AppModule module) { return module.requestQueue; }
    /**
     * Same field as accessScheduler and schedulerOf.
     */
    public static LazyProvider scheduler(AppModule module) { return module.scheduler; }
    public static LazyProvider schedulerOf(AppModule module) { return module.scheduler; }
    public static LazyProvider scopeProvider(AppModule module) { return module.scopeProvider; }
    public static SdkConfigBinding sdkConfigOf(AppModule module) { return module.sdkConfig; }
    public static LazyProvider settingsProvider(AppModule module) { return module.settingsProvider; }
    public static LazyProvider sharedConfig(AppModule module) { return module.sharedConfig; }
    public static LazyProvider signalsOf(AppModule module) { return module.signals; }
    public static LazyProvider signalsProvider(AppModule module) { return module.signalsProvider; }
    public static LazyProvider storage(AppModule module) { return module.storage; }
    public static LazyProvider threadPoolOf(AppModule module) { return module.threadPool; }
    /**
     * timeSource and timeSourceOf both read the one field timeSource.
     */
    public static LazyProvider timeSource(AppModule module) { return module.timeSource; }
    public static LazyProvider timeSourceOf(AppModule module) { return module.timeSource; }
    public static LazyProvider timeoutOf(AppModule module) { return module.timeout; }
    public static LazyProvider timeoutsProvider(AppModule module) { return module.timeoutsProvider; }
    /**
     * Same field as accessTracker.
     */
    public static LazyProvider trackerOf(AppModule module) { return module.tracker; }
    public static LazyProvider trackerSource(AppModule module) { return module.trackerSource; }
    public static LazyProvider updateSource(AppModule module) { return module.updateSource; }
    public static LazyProvider urlHandlerOf(AppModule module) { return module.urlHandler; }
    public static LazyProvider versionSource(AppModule module) { return module.versionSource; }
    public static LazyProvider videoOf(AppModule module) { return module.video; }
    public static LazyProvider viewabilityOf(AppModule module) { return module.viewability; }
    public static LazyProvider visibilityOf(AppModule module) { return module.visibility; }
    public static LazyProvider webViewPoolOf(AppModule module) { return module.webViewPool; }
    public static LazyProvider workerOf(AppModule module) { return module.worker; }
    public static LazyProvider yieldSource(AppModule module) { return module.yieldSource; }
    public static LazyProvider zoneProvider(AppModule module) { return module.zoneProvider; }
    public static LazyProvider zoneSource(AppModule module) { return module.zoneSource; }
}
