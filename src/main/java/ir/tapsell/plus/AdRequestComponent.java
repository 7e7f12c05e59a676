/*
 * Wires the object graph behind one ad request. The constructor takes the app-wide AppModule, an
 * EventDispatcher, a ContextHolder, an SdkContext and two catalogs, and builds factories and
 * providers that reference one another rather than finished objects; many are wrapped in
 * LazyProvider. Data flows from the context scope and configuration providers through a large
 * signal set, a request factory and several listener sets, into a renderer map keyed by app-open
 * renderer names, then into a loader builder and finally into AdLoaderProviderFactory, whose
 * provider getAdLoader reads. Providers such as cookieProvider, eventProvider, templateLoader and
 * adSettingsSignals are shared by many subgraphs, so changing one affects every consumer. Each
 * statement reads locals or fields created above it, so a step can only be moved where nothing
 * later depends on it.
 */
package ir.tapsell.plus;

import java.util.LinkedHashMap;

/**
 * Dependency graph for a single app-open ad request, built on top of the app-wide {@link AppModule}.
 */
public final class AdRequestComponent extends BaseComponent {
    /**
     * Field initializers run before the constructor body, so self already refers to this instance
     * when the wiring starts; the constructor itself never reads it.
     */
    public final AdRequestComponent self = this;
    public final AppModule appModule;
    public final ContextHolder contextHolder;
    /**
     * Source for thirteen ListenerFactory instances built in the constructor, each with a
     * different integer, and the owner of the registry that getEventRegistry returns.
     */
    public final EventDispatcher eventDispatcher;
    /**
     * Built from contextHolder at the start of the constructor and passed as the scope argument to
     * many factories below, so it must be assigned before any of them runs.
     */
    public final ContextScope contextScope;
    /**
     * Built from appModule.sdkConfigProvider; the same instance goes to requestParamsFactory,
     * signalCollector, requestInfoProvider, loaderBuilder, networkAdapter and
     * networkRequestLoader.
     */
    public final LazyProvider requestConfigProvider;
    public final LazyProvider scopeProvider;
    public final LazyProvider adConfigurationProvider;
    public final RequestParamsFactory requestParamsFactory;
    public final ContextFactory contextFactory;
    public final LazyProvider emptyStateProvider;
    public final LazyProvider adLoaderProvider;
    public final LazyProvider signalsProvider;
    public final LazyProvider rendererProvider;
    /**
     * Pairs adLoaderProvider with the two-entry slot map (SIGNALS, RENDERER); it enters the event
     * set through addAll rather than add.
     */
    public final LazyProvider componentMapProvider;
    public final LazyProvider listenerProvider;
    /**
     * Combines appModule.eventLoggerProvider with the app instance. Nine IndexedWrapper instances
     * over it, using the integers 0 through 8 once each, feed the event set, the listener set, the
     * network set and the event fields at the end of the constructor.
     */
    public final LazyProvider eventProvider;
    public final IndexedWrapper eventSource;
    /**
     * One shared instance read by mergedEventProvider, requestComposite and networkAdapter.
     */
    public final LazyProvider sharedStateProvider;
    public final PairHolder pairHolder;
    public final LazyProvider mergedEventProvider;
    /**
     * Built from contextHolder and the app context, and passed directly to thirteen other
     * factories: message handlers, cookie wrappers, the content and app-instance loaders, the
     * format factory, renderers and the network device pair.
     */
    public final LazyProvider cookieProvider;
    public final LazyProvider scopeInfoProvider;
    public final LazyProvider inspectorProvider;
    public final LazyProvider listenerSetProvider;
    public final LazyProvider adFormatProvider;
    public final LazyProvider requestInfoProvider;
    /**
     * Root of the request graph and the provider getAdLoader reads. Its AdLoaderProviderFactory
     * receives thirteen arguments drawn from almost every subgraph the constructor builds.
     */
    public final LazyProvider adLoaderFactoryProvider;
    /**
     * This field and all the fields below it are assigned in the constructor's last block from
     * eventProvider, eventDispatcher, contextHolder, adSettingsSignals, templateLoader,
     * requestSettingsProvider and scheduledRequest. None is passed into another factory here, so
     * they are reachable only through these fields.
     */
    public final IndexedWrapper adClickEventSource;
    /**
     * One of six IdSequencer fields, each built from a single integer in the range 18 through 23,
     * with every value used once and no other dependency.
     */
    public final IdSequencer adClickListenerSource;
    public final TrackerFactory adClickTrackerSource;
    public final IndexedWrapper adEventSource;
    public final ListenerFactory adEventListenerSource;
    public final ContextWrapperFactory contextWrapperSource;
    public final TrackerFactory impressionTrackerSource;
    public final LazyProvider impressionProvider;
    public final IndexedWrapper impressionEventSource;
    public final ListenerFactory impressionListenerSource;
    public final ListenerFactory adLoadedListenerSource;
    public final TrackerFactory adFailedTrackerSource;
    public final LazyProvider adFailedProvider;
    public final IndexedWrapper adFailedEventSource;
    public final ListenerFactory adFailedListenerSource;
    public final IdSequencer appEventListenerSource;
    public final IdSequencer metadataListenerSource;
    public final ListenerFactory videoListenerSource;
    public final LazyProvider renderedTrackerProvider;
    public final LazyProvider renderedStateProvider;
    public final LazyProvider renderedEventProvider;
    public final LazyProvider renderedConfigProvider;
    public final IndexedWrapper renderedEventSource;
    public final ListenerFactory renderedListenerSource;
    public final IdSequencer rewardListenerSource;
    public final LazyProvider loaderEventProvider;
    public final LazyProvider adOpenedListenersProvider;
    public final ListenerFactory adClosedListenerSource;
    /**
     * Created with no arguments and not wired into any other factory in this constructor.
     */
    public final ComponentRegistry componentRegistry;
    public final ListenerFactory adLeftAppListenerSource;
    public final LazyProvider adPausedListenersProvider;
    public final IdSequencer adSwipeListenerSource;
    public final IdSequencer adDisposedListenerSource;

    /**
     * sdkContext feeds only the ad web view. templateCatalog and configCatalog are wrapped with
     * InstanceProvider.ofNullable, whereas this component is wrapped with InstanceProvider.of.
     */
    public AdRequestComponent(AppModule appModule, EventDispatcher eventDispatcher, ContextHolder contextHolder, SdkContext sdkContext, TemplateCatalog templateCatalog, ConfigCatalog configCatalog) {
        this.appModule = appModule;
        this.contextHolder = contextHolder;
        this.eventDispatcher = eventDispatcher;
        // Must precede every scope-dependent step, because scopeProvider, adConfigurationProvider
        // and requestParamsFactory all read this scope through the local alias below.
        this.contextScope = new ContextScope(contextHolder);
        // The trailing integer here and in most factory constructors below is passed through
        // unchanged. ConfigFactory alone is built fourteen times in this constructor, each time
        // with a different integer, so an instance is identified by its class and integer
        // together.
        this.requestConfigProvider = LazyProvider.of(new ConfigFactory(appModule.sdkConfigProvider, 21));
        ContextScope scope = this.contextScope;
        // Assigning scopeProvider here lets the next factory receive a populated field. Reading
        // this.scopeProvider before this assignment would yield null rather than fail to compile.
        this.scopeProvider = LazyProvider.of(new ScopeFactory(scope, 2));
        AppContextFactory appContext = appModule.appContextFactory;
        LazyProvider settings = appModule.settingsProvider;
        ExecutorFactory executor = appModule.executorFactory;
        IdSequencer defaultSequencer = DefaultInstances.sequencer;
        // Consumed by requestParamsFactory, componentSetSource, configSettings, formatSignals,
        // cookieConfig and loaderBuilder, all of which are built after this line.
        this.adConfigurationProvider = LazyProvider.of(new AdConfigurationFactory(appContext, settings, executor, scope, this.scopeProvider, defaultSequencer, appModule.versionInfoProvider));
        InstanceProvider appInstance = appModule.appInstanceProvider;
        ClockFactory clock = appModule.clockFactory;
        // Kept as a plain factory rather than a LazyProvider, and handed directly to
        // AdLoaderProviderFactory as its first argument.
        this.requestParamsFactory = new RequestParamsFactory(appInstance, appContext, clock, scope, defaultSequencer, this.requestConfigProvider, this.adConfigurationProvider);
        this.contextFactory = new ContextFactory(appContext);
        // A single provider over MapUtils.DEFAULT_FACTORY, shared by adLoaderProvider, stateScope
        // and requestFactory.
        this.emptyStateProvider = LazyProvider.of(MapUtils.DEFAULT_FACTORY);
        // Reused as the loader inside componentMapProvider, templateLoader and firstPartyLoader,
        // so these three are built on the same provider.
        adLoaderProvider = LazyProvider.of(new AdLoaderFactory(appContext, this.contextFactory, clock, SharedFactories.loaderSequencer, this.emptyStateProvider, 1));
        this.signalsProvider = LazyProvider.of(SignalsFactories.signalsFactory);
        this.rendererProvider = LazyProvider.of(RendererFactories.rendererFactory);
        int defaultCapacity = MapProvider.DEFAULT_SIZE;
        // Component providers keyed by their role in the request.
        LinkedHashMap componentMap = MapUtils.newLinkedHashMap(2);
        // Each slot entry passes its key and its provider through checkNotNull, labelled "key" and
        // "provider", before the put. Insertion order in the LinkedHashMap is SIGNALS then
        // RENDERER, matching the size of 2 requested above.
        SlotKey signalsKey = SlotKey.SIGNALS;
        LazyProvider signals = this.signalsProvider;
        ZoneTrackerHelper.checkNotNull(signalsKey, "key");
        ZoneTrackerHelper.checkNotNull(signals, "provider");
        componentMap.put(signalsKey, signals);
        SlotKey rendererKey = SlotKey.RENDERER;
        LazyProvider renderer = this.rendererProvider;
        ZoneTrackerHelper.checkNotNull(rendererKey, "key");
        ZoneTrackerHelper.checkNotNull(renderer, "provider");
        componentMap.put(rendererKey, renderer);
        // The finished two-entry slot map becomes the second half of loaderComponents, paired with
        // adLoaderProvider.
        MapProvider components = new MapProvider(componentMap);
        PairFactory loaderComponents = new PairFactory(adLoaderProvider, components, 15);
        this.componentMapProvider = LazyProvider.of(new WrapperFactory(loaderComponents, 14));
        // The two builder arguments match the calls that follow, here 2 add and 0 addAll. Every
        // ProviderSet.builder in this constructor keeps that pairing; the signal set, for example,
        // uses builder(40, 2) for 40 add and 2 addAll. Update both numbers whenever an entry is
        // added or removed.
        SetBuilder componentSetBuilder = ProviderSet.builder(2, 0);
        componentSetBuilder.add(DefaultFactories.componentFactory);
        componentSetBuilder.add(SharedFactories.listenerSequencer);
        ProviderSet componentSet = componentSetBuilder.build();
        // Joins the two-item componentSet with adConfigurationProvider and
        // appModule.sdkSettingsProvider; listenerProvider wraps it on the next line.
        LazyProvider componentSetSource = LazyProvider.of(new SetProviderFactory(this.adConfigurationProvider, componentSet, appModule.sdkSettingsProvider, 9));
        this.listenerProvider = LazyProvider.of(new ListenerSetFactory(componentSetSource, 27));
        this.eventProvider = LazyProvider.of(new CombinedFactory(appModule.eventLoggerProvider, appInstance, 23));
        this.eventSource = new IndexedWrapper(this.eventProvider, 8);
        this.sharedStateProvider = LazyProvider.of(SignalsFactories.stateFactory);
        IndexedWrapper contextSource = new IndexedWrapper(appContext, 19);
        // Pairs an IndexedWrapper (index 19) over the app context with
        // appModule.uiExecutorProvider. It is kept as a field because requestComposite reuses it.
        this.pairHolder = new PairHolder(contextSource, appModule.uiExecutorProvider);
        SchedulerFactory scheduler = appModule.schedulerFactory;
        PairFactory scheduledPair = new PairFactory(this.pairHolder, scheduler, 24);
        // mergedEventProvider is nested: sharedStateProvider paired with (pairHolder paired with
        // the scheduler), then wrapped once more by WrapperFactory.
        PairFactory sharedPair = new PairFactory(this.sharedStateProvider, scheduledPair, 25);
        this.mergedEventProvider = LazyProvider.of(new WrapperFactory(sharedPair, 17));
        // The counts 2 and 2 match listenerProvider and mergedEventProvider added with add, and
        // componentMapProvider and eventSource added with addAll.
        SetBuilder eventSetBuilder = ProviderSet.builder(2, 2);
        eventSetBuilder.addAll(this.componentMapProvider);
        eventSetBuilder.add(this.listenerProvider);
        eventSetBuilder.addAll(this.eventSource);
        eventSetBuilder.add(this.mergedEventProvider);
        ProviderSet eventSet = eventSetBuilder.build();
        ListenerSetWrapper eventListeners = new ListenerSetWrapper(eventSet, 23);
        LazyProvider taskExecutor = appModule.taskExecutorProvider;
        // eventTask pairs eventListeners with appModule.taskExecutorProvider. It is reused by
        // taskCookies, requestFactory, the RTB and third-party renderers, loaderBuilder,
        // backgroundTask, networkRequestLoader and AdLoaderProviderFactory.
        LazyProvider eventTask = LazyProvider.of(new TaskFactory(taskExecutor, eventListeners));
        // The first two message handlers go into a plain LinkedHashMap and the next nine into a
        // MapBuilder; allHandlers later joins the two maps.
        TrackerFactory measurementNpaHandler = new TrackerFactory(appModule.measurementFactory, 13);
        LazyProvider inspectorData = appModule.inspectorDataProvider;
        TrackerFactory inspectorServerDataHandler = new TrackerFactory(inspectorData, 10);
        // Handlers for messages sent from the ad's web content.
        LinkedHashMap messageHandlers = MapUtils.newLinkedHashMap(2);
        // Keys are plain strings, so they must match the incoming message names character for
        // character.
        messageHandlers.put("setAppMeasurementNPA", measurementNpaHandler);
        messageHandlers.put("setInspectorServerData", inspectorServerDataHandler);
        MapProvider baseHandlers = new MapProvider(messageHandlers);
        // Uses the same ContextValueFactory class as scopeInfoProvider, but with appContext and
        // integer 1, where scopeInfoProvider uses scopeProvider and integer 0.
        this.cookieProvider = LazyProvider.of(new ContextValueFactory(contextHolder, appContext, 1));
        TrackerFactory cookieHandler = new TrackerFactory(this.cookieProvider, 14);
        TrackerFactory renderInBrowserHandler = new TrackerFactory(appModule.browserSettingsProvider, 12);
        // Of the nine extra handlers, only urlOptOutHandler and privacyConsentHandler go through
        // LazyProvider.of; the other seven are stored as bare factories. Both opt-out handlers are
        // built on the same scheduler, with integers 7 and 8.
        LazyProvider urlOptOutHandler = LazyProvider.of(new TrackerFactory(scheduler, 7));
        TrackerFactory verticalOptOutHandler = new TrackerFactory(scheduler, 8);
        TrackerFactory consentConfigHandler = new TrackerFactory(appContext, 11);
        TrackerFactory inspectorGestureHandler = new TrackerFactory(inspectorData, 9);
        TrackerFactory testModeHandler = new TrackerFactory(inspectorData, 15);
        InjectProvider privacyConsentHandler = LazyProvider.of(DefaultFactories.consentFactory);
        // topicsSource (index 21 over the app context) backs the topics handler and is reused by
        // schedulerAdapter in the signal set.
        IndexedWrapper topicsSource = new IndexedWrapper(appContext, 21);
        WrapperFactory topicsHandler = new WrapperFactory(topicsSource, 0);
        // The 9 passed here matches the nine puts that follow.
        MapBuilder handlerBuilder = new MapBuilder(9);
        handlerBuilder.put("setCookie", cookieHandler);
        handlerBuilder.put("setRenderInBrowser", renderInBrowserHandler);
        handlerBuilder.put("contentUrlOptedOutSetting", urlOptOutHandler);
        handlerBuilder.put("contentVerticalOptedOutSetting", verticalOptOutHandler);
        handlerBuilder.put("setAppMeasurementConsentConfig", consentConfigHandler);
        handlerBuilder.put("setInspectorGesture", inspectorGestureHandler);
        handlerBuilder.put("setTestMode", testModeHandler);
        handlerBuilder.put("setPrivacyPreservingApiConsent", privacyConsentHandler);
        handlerBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsHandler);
        MapProvider extraHandlers = handlerBuilder.build();
        // Joins the two base handlers with the nine extra ones, eleven message names in all, and
        // is passed to AdLoaderProviderFactory.
        PairFactory allHandlers = new PairFactory(baseHandlers, extraHandlers, 2);
        // Combines appModule's cookie manager, web view and user agent providers; adWebView is its
        // only consumer.
        TripleFactory webViewFactory = new TripleFactory(appModule.cookieManagerProvider, appModule.webViewProvider, appModule.userAgentProvider, 3);
        this.scopeInfoProvider = LazyProvider.of(new ContextValueFactory(contextHolder, this.scopeProvider, 0));
        // adWebView is shared by recursiveRenderer, adFormatProvider, rendererSelector and
        // loaderBuilder.
        LazyProvider adWebView = LazyProvider.of(new CompositeFactory(sdkContext, appModule.sdkSettingsProvider, webViewFactory, this.scopeInfoProvider, appModule.consentProvider));
        // executorState feeds both executorConfig, which goes into the listener set, and
        // formatSignals, which goes into the signal set.
        LazyProvider executorState = LazyProvider.of(new LinkedFactory(appContext, executor, 11));
        ConfigFactory executorConfig = new ConfigFactory(executorState, 18);
        InstanceProvider templates = InstanceProvider.ofNullable(templateCatalog);
        // templateLoader binds adLoaderProvider to the template catalog. It is reused by six
        // ListenerSetFactory instances with integers 17 through 22, each used once.
        LazyProvider templateLoader = LazyProvider.of(new BoundFactory(adLoaderProvider, templates, 1));
        LazyProvider templateListeners = LazyProvider.of(new ListenerSetFactory(templateLoader, 18));
        // configSettings backs three ListenerSetFactory instances, with integers 23, 24 and 25.
        LazyProvider configSettings = LazyProvider.of(new CombinedFactory(this.adConfigurationProvider, settings, 21));
        LazyProvider configListeners = LazyProvider.of(new ListenerSetFactory(configSettings, 24));
        IndexedWrapper loggedEventSource = new IndexedWrapper(this.eventProvider, 1);
        ListenerFactory dispatcherListeners = new ListenerFactory(eventDispatcher, 2);
        // Two IndexedWrapper instances over inspectorProvider, with indices 11 and 10, join the
        // listener set and the network set respectively.
        this.inspectorProvider = LazyProvider.of(new InspectorFactory(inspectorData, scope, this.scopeProvider));
        IndexedWrapper inspectorSource = new IndexedWrapper(this.inspectorProvider, 11);
        IndexedWrapper cookieSource = new IndexedWrapper(this.cookieProvider, 12);
        // cookieState pairs cookieProvider with cookieSource (index 12 over the same provider).
        // requestFactory receives both of them, and cookieConfig also takes both.
        LazyProvider cookieState = LazyProvider.of(new PairFactory(this.cookieProvider, cookieSource, 19));
        LazyProvider taskCookies = LazyProvider.of(new CombinedFactory(eventTask, this.cookieProvider, 26));
        // The signal sources start here. Most are a source factory wrapped in a TaskFactory
        // together with an executor: the first three use appModule.taskExecutorProvider, and most
        // from cookieTask onward use AppModule.backgroundExecutorOf(appModule).
        QuadFactory deviceSignals = new QuadFactory(appModule.deviceStateProvider, scope, appContext, appModule.networkStateProvider, 4);
        TaskFactory deviceTask = new TaskFactory(deviceSignals, taskExecutor, 0);
        SetBuilder sequencerSetBuilder = ProviderSet.builder(1, 0);
        sequencerSetBuilder.add(defaultSequencer);
        ProviderSet sequencerSet = sequencerSetBuilder.build();
        LinkedFactory contextSignals = new LinkedFactory(appContext, sequencerSet, 7);
        TaskFactory contextTask = new TaskFactory(contextSignals, taskExecutor, 15);
        TripleFactory storageSignals = new TripleFactory(appModule.storageProvider, appModule.preferencesProvider, appModule.sessionProvider, 4);
        TaskFactory storageTask = new TaskFactory(storageSignals, taskExecutor, 1);
        ConfigFactory cookieSignals = new ConfigFactory(this.cookieProvider, 6);
        TaskFactory cookieTask = new TaskFactory(cookieSignals, AppModule.backgroundExecutorOf(appModule), 9);
        ConfigFactory appSignals = new ConfigFactory(AppModule.appContextOf(appModule), 5);
        TaskFactory appTask = new TaskFactory(appSignals, AppModule.backgroundExecutorOf(appModule), 8);
        IndexedWrapper appSource = new IndexedWrapper(AppModule.appContextOf(appModule), 29);
        TaskFactory appSourceTask = new TaskFactory(appSource, AppModule.backgroundExecutorOf(appModule), 5);
        TripleFactory versionSignals = new TripleFactory(AppModule.appContextOf(appModule), AppModule.clockOf(appModule), appModule.versionFactory, 9);
        TaskFactory versionTask = new TaskFactory(versionSignals, AppModule.backgroundExecutorOf(appModule), 18);
        LinkedFactory webViewTask = new LinkedFactory(AppModule.webViewPoolOf(appModule), AppModule.backgroundExecutorOf(appModule), 5);
        ConfigFactory packageSignals = new ConfigFactory(AppModule.appContextOf(appModule), 13);
        TaskFactory packageTask = new TaskFactory(packageSignals, AppModule.backgroundExecutorOf(appModule), 20);
        LinkedFactory topicsTask = new LinkedFactory(appModule.topicsProvider, AppModule.backgroundExecutorOf(appModule), 4);
        new PlaceholderFactory(24);
        // executorSignals, backgroundSignals and executorInfo enter the signal set without a
        // TaskFactory; executorInfo is added through addAll.
        ConfigFactory executorSignals = new ConfigFactory(AppModule.backgroundExecutorOf(appModule), 4);
        LinkedFactory settingsSignals = new LinkedFactory(AppModule.localSettingsOf(appModule), AppModule.appContextOf(appModule), 9);
        TaskFactory settingsTask = new TaskFactory(settingsSignals, AppModule.backgroundExecutorOf(appModule), 17);
        new PlaceholderFactory(23);
        ConfigFactory backgroundSignals = new ConfigFactory(AppModule.backgroundExecutorOf(appModule), 3);
        ConfigFactory cacheSignals = new ConfigFactory(AppModule.cacheOf(appModule), 10);
        TaskFactory cacheTask = new TaskFactory(cacheSignals, AppModule.backgroundExecutorOf(appModule), 14);
        IndexedWrapper versionSource = new IndexedWrapper(AppModule.buildInfoOf(appModule), 27);
        TaskFactory versionSourceTask = new TaskFactory(versionSource, AppModule.backgroundExecutorOf(appModule), 3);
        ConfigFactory displaySignals = new ConfigFactory(AppModule.appContextOf(appModule), 12);
        TaskFactory displayTask = new TaskFactory(displaySignals, AppModule.backgroundExecutorOf(appModule), 19);
        CatalogFactory catalogSignals = new CatalogFactory(InstanceProvider.ofNullable(configCatalog), 2);
        TaskFactory catalogTask = new TaskFactory(catalogSignals, AppModule.backgroundExecutorOf(appModule), 6);
        TripleFactory locationSignals = new TripleFactory(appModule.locationProvider, scope, defaultSequencer, 7);
        TaskFactory locationTask = new TaskFactory(locationSignals, AppModule.backgroundExecutorOf(appModule), 7);
        new PlaceholderFactory(22);
        ConfigFactory executorInfo = new ConfigFactory(AppModule.backgroundExecutorOf(appModule), 2);
        ConfigFactory adStoreSignals = new ConfigFactory(AppModule.adStoreOf(appModule), 9);
        TaskFactory adStoreTask = new TaskFactory(adStoreSignals, AppModule.backgroundExecutorOf(appModule), 13);
        ConfigFactory scopeSignals = new ConfigFactory(scope, 8);
        TaskFactory scopeTask = new TaskFactory(scopeSignals, AppModule.backgroundExecutorOf(appModule), 11);
        LinkedFactory audioSignals = new LinkedFactory(scope, appModule.audioProvider, 2);
        // audioTask pairs its source with the background executor through PairFactory rather than
        // TaskFactory.
        PairFactory audioTask = new PairFactory(audioSignals, AppModule.backgroundExecutorOf(appModule), 29);
        TripleFactory clockSignals = new TripleFactory(AppModule.appContextOf(appModule), scope, AppModule.clockOf(appModule), 8);
        TaskFactory clockTask = new TaskFactory(clockSignals, AppModule.backgroundExecutorOf(appModule), 16);
        IndexedWrapper clockSource = new IndexedWrapper(AppModule.clockOf(appModule), 28);
        TaskFactory clockSourceTask = new TaskFactory(clockSource, AppModule.backgroundExecutorOf(appModule), 4);
        ConfigFactory contextInfoSignals = new ConfigFactory(AppModule.appContextOf(appModule), 7);
        TaskFactory contextInfoTask = new TaskFactory(contextInfoSignals, AppModule.appContextOf(appModule), 10);
        LinkedFactory batterySignals = new LinkedFactory(AppModule.appContextOf(appModule), appModule.batteryProvider, 6);
        TaskFactory batteryTask = new TaskFactory(batterySignals, AppModule.backgroundExecutorOf(appModule), 12);
        IndexedWrapper lifecycleSource = new IndexedWrapper(AppModule.appContextOf(appModule), 26);
        TaskFactory lifecycleTask = new TaskFactory(lifecycleSource, AppModule.backgroundExecutorOf(appModule), 2);
        // adSettingsSignals, built on adSettingsState, backs adSettingsEvents, settingsEvents and
        // settingsLoadEvents, and at the end three TrackerFactory fields (27, 28, 29) plus
        // renderedTrackerProvider.
        LazyProvider adSettingsState = LazyProvider.of(new TripleFactory(AppModule.adSettingsOf(appModule), AppModule.executorOf(appModule), scope, 1));
        LazyProvider adSettingsSignals = LazyProvider.of(new CombinedFactory(AppModule.adSettingsOf(appModule), adSettingsState, 7));
        // adSettingsEvents is shared by formatSignals here and by adFormatProvider later.
        EventFactory adSettingsEvents = new EventFactory(adSettingsSignals, 26);
        // formatSignals takes nine dependencies and enters the signal set directly, without a task
        // wrapper.
        FormatFactory formatSignals = new FormatFactory(AppModule.appContextOf(appModule), adSettingsEvents, AppModule.requestQueueOf(appModule), adSettingsSignals, executorState, scope, this.adConfigurationProvider, AppModule.mainThreadOf(appModule), appModule.displayProvider);
        LinkedFactory scopedSettings = new LinkedFactory(AppModule.adSettingsOf(appModule), scope, 1);
        IndexedWrapper sequencerSource = new IndexedWrapper(sequencerSet, 25);
        ContextAccessorFactory contextAccessor = new ContextAccessorFactory(contextHolder, 0);
        WrapperFactory contextAccessorWrapper = new WrapperFactory(contextAccessor, 18);
        MultiFactory cookieConfig = new MultiFactory(cookieSource, cookieState, AppModule.appContextOf(appModule), this.adConfigurationProvider);
        ConfigFactory templateSignals = new ConfigFactory(templates, 11);
        TripleFactory scopeClockSignals = new TripleFactory(scope, AppModule.clockOf(appModule), AppModule.executorOf(appModule), 5);
        LazyProvider timeoutState = LazyProvider.of(new CombinedFactory(AppModule.timeoutOf(appModule), AppModule.appContextOf(appModule), 25));
        LinkedFactory timeoutTask = new LinkedFactory(timeoutState, AppModule.backgroundExecutorOf(appModule), 3);
        // contentState is shared by contentLoader in the signal set and by contentLink in the RTB
        // renderer.
        LazyProvider contentState = LazyProvider.of(new IndexedWrapper(AppModule.contentOf(appModule), 22));
        LoaderFactory contentLoader = new LoaderFactory(AppModule.backgroundExecutorOf(appModule), defaultSequencer, appModule.mediaCacheProvider, this.cookieProvider, scope, contentState, AppModule.contentOf(appModule), appModule.pendingRequestsProvider, 6);
        LinkedFactory stateScope = new LinkedFactory(this.emptyStateProvider, this.scopeProvider, 8);
        AdLoaderFactory appInstanceLoader = new AdLoaderFactory(AppModule.backgroundExecutorOf(appModule), defaultSequencer, this.cookieProvider, scope, AppModule.appInstanceOf(appModule), 2);
        TripleFactory versionInfoTask = new TripleFactory(AppModule.appContextOf(appModule), AppModule.buildInfoOf(appModule), AppModule.backgroundExecutorOf(appModule), 6);
        IndexedWrapper appInfoSource = new IndexedWrapper(AppModule.appContextOf(appModule), 24);
        // schedulerAdapter reuses topicsSource from the message handlers together with the scope
        // and clock.
        AdapterFactory schedulerAdapter = new AdapterFactory(AppModule.schedulerOf(appModule), AppModule.appContextOf(appModule), AppModule.backgroundExecutorOf(appModule), topicsSource, scope, AppModule.clockOf(appModule));
        // Every signal source collected for the request.
        SetBuilder signalSetBuilder = ProviderSet.builder(40, 2);
        // 40 add calls and 2 addAll calls (executorInfo, contextInfoTask) match builder(40, 2).
        // appModule.signalSource is the one entry taken as-is from appModule rather than built
        // here.
        signalSetBuilder.add(deviceTask);
        signalSetBuilder.add(contextTask);
        signalSetBuilder.add(storageTask);
        signalSetBuilder.add(cookieTask);
        signalSetBuilder.add(appTask);
        signalSetBuilder.add(appSourceTask);
        signalSetBuilder.add(versionTask);
        signalSetBuilder.add(webViewTask);
        signalSetBuilder.add(packageTask);
        signalSetBuilder.add(topicsTask);
        signalSetBuilder.add(executorSignals);
        signalSetBuilder.add(settingsTask);
        signalSetBuilder.add(backgroundSignals);
        signalSetBuilder.add(cacheTask);
        signalSetBuilder.add(versionSourceTask);
        signalSetBuilder.add(displayTask);
        signalSetBuilder.add(catalogTask);
        signalSetBuilder.add(locationTask);
        signalSetBuilder.addAll(executorInfo);
        signalSetBuilder.add(adStoreTask);
        signalSetBuilder.add(scopeTask);
        signalSetBuilder.add(audioTask);
        signalSetBuilder.add(clockTask);
        signalSetBuilder.add(clockSourceTask);
        signalSetBuilder.addAll(contextInfoTask);
        signalSetBuilder.add(batteryTask);
        signalSetBuilder.add(lifecycleTask);
        signalSetBuilder.add(formatSignals);
        signalSetBuilder.add(scopedSettings);
        signalSetBuilder.add(sequencerSource);
        signalSetBuilder.add(contextAccessorWrapper);
        signalSetBuilder.add(cookieConfig);
        signalSetBuilder.add(templateSignals);
        signalSetBuilder.add(scopeClockSignals);
        signalSetBuilder.add(timeoutTask);
        signalSetBuilder.add(appModule.signalSource);
        signalSetBuilder.add(contentLoader);
        signalSetBuilder.add(stateScope);
        signalSetBuilder.add(appInstanceLoader);
        signalSetBuilder.add(versionInfoTask);
        signalSetBuilder.add(appInfoSource);
        signalSetBuilder.add(schedulerAdapter);
        ProviderSet signalSet = signalSetBuilder.build();
        // signalCollector joins the finished signal set with the app context,
        // requestConfigProvider and the logger, and is passed into requestFactory.
        MultiFactory signalCollector = new MultiFactory(AppModule.appContextOf(appModule), signalSet, this.requestConfigProvider, AppModule.loggerOf(appModule), 17);
        // requestSettingsProvider is read here through EventFactory with integer 4, and again at
        // renderedStateProvider with integer 3.
        LazyProvider requestSettingsProvider = LazyProvider.of(new QuadFactory(AppModule.adSettingsOf(appModule), AppModule.mainThreadOf(appModule), this.contextScope, this.scopeProvider, 0));
        LazyProvider requestEventProvider = LazyProvider.of(new EventFactory(requestSettingsProvider, 4));
        // builder(0, 1) matches the single addAll that follows.
        SetBuilder requestListenerBuilder = ProviderSet.builder(0, 1);
        requestListenerBuilder.addAll(requestEventProvider);
        ProviderSet requestListenerSet = requestListenerBuilder.build();
        LazyProvider requestListeners = LazyProvider.of(new ListenerSetWrapper(requestListenerSet, 15));
        // The same requestFactory instance goes both into requestComposite and directly into
        // AdLoaderProviderFactory, so both paths share it.
        RequestFactory requestFactory = new RequestFactory(eventTask, AppModule.clockOf(appModule), cookieSource, this.contextFactory, cookieState, taskCookies, AppModule.schedulerOf(appModule), this.emptyStateProvider, signalCollector, this.contextScope, requestListeners);
        CompositeFactory requestComposite = new CompositeFactory((InjectProvider) AppModule.appContextOf(appModule), (InjectFactory) requestFactory, this.sharedStateProvider, (InjectProvider) this.pairHolder, (InjectFactory) AppModule.schedulerOf(appModule), 6);
        // scheduledRequest pairs the composite with the scheduler. Two IndexedWrapper instances
        // over it, with indices 17 and 18, feed the listener set and loaderEventProvider.
        LazyProvider scheduledRequest = LazyProvider.of(new PairFactory(requestComposite, AppModule.schedulerOf(appModule), 23));
        LazyProvider requestSourceProvider = LazyProvider.of(new IndexedWrapper(scheduledRequest, 17));
        // Five add calls and two addAll calls (loggedEventSource, dispatcherListeners) match
        // builder(5, 2).
        SetBuilder listenerSetBuilder = ProviderSet.builder(5, 2);
        listenerSetBuilder.add(executorConfig);
        listenerSetBuilder.add(templateListeners);
        listenerSetBuilder.add(configListeners);
        listenerSetBuilder.addAll(loggedEventSource);
        listenerSetBuilder.addAll(dispatcherListeners);
        listenerSetBuilder.add(inspectorSource);
        listenerSetBuilder.add(requestSourceProvider);
        ProviderSet listenerSet = listenerSetBuilder.build();
        // Pairs eventDispatcher with the seven-entry listener set; loaderBuilder consumes the
        // result.
        this.listenerSetProvider = LazyProvider.of(new PairFactory(eventDispatcher, listenerSet, 9));
        ContextAccessorFactory infoAccessor = new ContextAccessorFactory(contextHolder, 1);
        LazyProvider resourceProvider = LazyProvider.of(ResourceFactories.resourceFactory);
        this.adFormatProvider = LazyProvider.of(new FormatFactory(adWebView, AppModule.clockOf(appModule), adSettingsEvents, AppModule.requestQueueOf(appModule), this.cookieProvider, infoAccessor, resourceProvider, AppModule.adSettingsOf(appModule), AppModule.timeoutOf(appModule)));
        // Hands this component to boundCookies, firstPartyRenderer and thirdPartyBinding while the
        // constructor is still running. Fields assigned after this line, adLoaderFactoryProvider
        // among them, are still null at this point, so the component's fields are only complete
        // once construction returns.
        InstanceProvider selfInstance = InstanceProvider.of(this);
        BoundFactory boundCookies = new BoundFactory(this.cookieProvider, selfInstance, 3);
        LinkedFactory contentLink = new LinkedFactory(contentState, AppModule.contentOf(appModule), 0);
        MultiFactory rtbRenderer = new MultiFactory(eventTask, AppModule.signalsOf(appModule), boundCookies, contentLink, 0);
        // requestInfoProvider combines the app context, the background executor and
        // requestConfigProvider; only firstPartyLoader uses it.
        requestInfoProvider = LazyProvider.of(new TripleFactory(AppModule.appContextOf(appModule), AppModule.backgroundExecutorOf(appModule), this.requestConfigProvider, 0));
        EventFactory appOpenEvents = new EventFactory(appModule.appOpenFactory, 25);
        LazyProvider timeout = AppModule.timeoutOf(appModule);
        ClockFactory requestClock = AppModule.clockOf(appModule);
        AppModule.initializationOf(appModule);
        // firstPartyLoader combines cookies, timeout, request info, clock, adLoaderProvider and
        // app-open events, and is consumed only by firstPartyRenderer.
        LazyProvider firstPartyLoader = LazyProvider.of(new LoaderFactory(this.cookieProvider, timeout, requestInfoProvider, requestClock, adLoaderProvider, appOpenEvents, AppModule.metricsOf(appModule), AppModule.workerOf(appModule)));
        FirstPartyRendererFactory firstPartyRenderer = new FirstPartyRendererFactory(selfInstance, this.cookieProvider, AppModule.diskOf(appModule), firstPartyLoader, this.contextScope, AppModule.clockOf(appModule), AppModule.metricsOf(appModule));
        ContextAccessorFactory recursiveAccessor = new ContextAccessorFactory(contextHolder, 2);
        ListenerFactory recursiveListeners = new ListenerFactory(eventDispatcher, 14);
        CompositeFactory recursiveRenderer = new CompositeFactory(AppModule.appInstanceOf(appModule), recursiveAccessor, recursiveListeners, adWebView, this.scopeInfoProvider, 8);
        BoundFactory thirdPartyBinding = new BoundFactory(this.cookieProvider, selfInstance, 2);
        MultiFactory thirdPartyRenderer = new MultiFactory(eventTask, AppModule.signalsOf(appModule), appModule.thirdPartyProvider, thirdPartyBinding, 13);
        // Renderers selected by the kind of app-open ad being served.
        MapBuilder rendererBuilder = MapProvider.builder(4);
        // Four string keys match MapProvider.builder(4). The value chosen depends on which key
        // name is looked up, so these names must match exactly.
        rendererBuilder.put("RtbRendererAppOpenInterstitial", rtbRenderer);
        rendererBuilder.put("FirstPartyRendererAppOpenInterstitial", firstPartyRenderer);
        rendererBuilder.put("RecursiveRendererAppOpenInterstitial", recursiveRenderer);
        rendererBuilder.put("ThirdPartyRendererAppOpenInterstitial", thirdPartyRenderer);
        MapProvider renderers = rendererBuilder.build();
        LazyProvider rendererMapProvider = LazyProvider.of(new WrapperFactory(renderers, 5));
        // rendererSelector combines rendererMapProvider, adWebView and adFormatProvider with the
        // background executor; loaderBuilder receives both it and rendererMapProvider.
        QuadFactory rendererSelector = new QuadFactory(AppModule.backgroundExecutorOf(appModule), rendererMapProvider, adWebView, this.adFormatProvider, 3);
        // Takes twelve dependencies, including listenerSetProvider, adFormatProvider,
        // rendererMapProvider and rendererSelector, and is passed on to AdLoaderProviderFactory.
        AdLoaderBuilderFactory loaderBuilder = new AdLoaderBuilderFactory(AppModule.appContextOf(appModule), eventTask, adWebView, this.listenerSetProvider, this.adFormatProvider, AppModule.reportingOf(appModule), rendererMapProvider, AppModule.backgroundExecutorOf(appModule), this.scopeInfoProvider, this.requestConfigProvider, rendererSelector, this.adConfigurationProvider);
        EventFactory settingsEvents = new EventFactory(adSettingsSignals, 2);
        LazyProvider templateEventListeners = LazyProvider.of(new ListenerSetFactory(templateLoader, 20));
        SetBuilder settingsSetBuilder = ProviderSet.builder(2, 0);
        settingsSetBuilder.add(settingsEvents);
        settingsSetBuilder.add(templateEventListeners);
        ProviderSet settingsSet = settingsSetBuilder.build();
        LazyProvider settingsListeners = LazyProvider.of(new ListenerSetWrapper(settingsSet, 14));
        // An InstanceProvider over null fills AdLoaderProviderFactory's seventh parameter.
        InstanceProvider emptyInstance = InstanceProvider.ofNullable(null);
        IndexedWrapper appStateSource = new IndexedWrapper(AppModule.appContextOf(appModule), 15);
        IndexedWrapper deviceInfoSource = new IndexedWrapper(appModule.deviceInfoFactory, 16);
        // deviceComposite is shared by deviceSignalsComposite and cookieDevicePair, so both are
        // built on the same device data.
        CompositeFactory deviceComposite = new CompositeFactory(AppModule.appContextOf(appModule), appModule.packageInfoFactory, deviceInfoSource, appModule.installInfoProvider, AppModule.deviceOf(appModule));
        CompositeFactory deviceSignalsComposite = new CompositeFactory((InjectFactory) appStateSource, (InjectFactory) deviceComposite, AppModule.deviceOf(appModule), (InjectProvider) AppModule.appContextOf(appModule), (InjectProvider) AppModule.clockOf(appModule), 4);
        IndexedWrapper cookieStateSource = new IndexedWrapper(this.cookieProvider, 13);
        PairFactory cookieDevicePair = new PairFactory(cookieStateSource, deviceComposite, 18);
        AdapterFactory networkAdapter = new AdapterFactory(AppModule.appContextOf(appModule), this.contextScope, cookieDevicePair, AppModule.backgroundExecutorOf(appModule), this.sharedStateProvider, this.requestConfigProvider);
        LinkedHashMap networkAdapters = MapUtils.newLinkedHashMap(1);
        // A single "Network" entry in a LazyMapProvider, which PairFactory joins with
        // networkListeners to form networkLoader.
        networkAdapters.put("Network", networkAdapter);
        LazyMapProvider networkMap = new LazyMapProvider(networkAdapters);
        EventFactory settingsLoadEvents = new EventFactory(adSettingsSignals, 1);
        LazyProvider templateLoadListeners = LazyProvider.of(new ListenerSetFactory(templateLoader, 22));
        LazyProvider deviceInfoProvider = LazyProvider.of(new DeviceInfoProviderFactory(AppModule.appContextOf(appModule), this.contextScope, AppModule.clockOf(appModule), AppModule.schedulerOf(appModule), AppModule.connectivityOf(appModule), AppModule.deviceOf(appModule), 1));
        LazyProvider deviceInfoEvents = LazyProvider.of(new EventFactory(deviceInfoProvider, 22));
        LazyProvider debugEvents = LazyProvider.of(new EventFactory(appModule.debugProvider, 20));
        LazyProvider configLoadListeners = LazyProvider.of(new ListenerSetFactory(configSettings, 23));
        IndexedWrapper networkEventSource = new IndexedWrapper(this.eventProvider, 4);
        ListenerFactory networkDispatcherListeners = new ListenerFactory(eventDispatcher, 11);
        IndexedWrapper inspectorEventSource = new IndexedWrapper(this.inspectorProvider, 10);
        CombinedFactory localSettingsContext = new CombinedFactory(AppModule.appContextOf(appModule), AppModule.localSettingsOf(appModule), 27);
        LazyProvider localSettingsProvider = LazyProvider.of(new WrapperFactory(localSettingsContext, 15));
        SetBuilder networkSetBuilder = ProviderSet.builder(7, 2);
        // Seven add calls and two addAll calls (networkEventSource, networkDispatcherListeners)
        // match builder(7, 2).
        networkSetBuilder.add(settingsLoadEvents);
        networkSetBuilder.add(templateLoadListeners);
        networkSetBuilder.add(deviceInfoEvents);
        networkSetBuilder.add(debugEvents);
        networkSetBuilder.add(configLoadListeners);
        networkSetBuilder.addAll(networkEventSource);
        networkSetBuilder.addAll(networkDispatcherListeners);
        networkSetBuilder.add(inspectorEventSource);
        networkSetBuilder.add(localSettingsProvider);
        ProviderSet networkSet = networkSetBuilder.build();
        // networkListeners is shared by networkLoader and networkRequestLoader.
        ListenerSetWrapper networkListeners = new ListenerSetWrapper(networkSet, 10);
        PairFactory networkLoader = new PairFactory(networkMap, networkListeners, 20);
        CombinedFactory backgroundContext = new CombinedFactory(AppModule.appContextOf(appModule), AppModule.backgroundExecutorOf(appModule), 29);
        WrapperFactory backgroundWrapper = new WrapperFactory(backgroundContext, 16);
        PairFactory backgroundTask = new PairFactory(backgroundWrapper, eventTask, 22);
        CombinedFactory adIdContext = new CombinedFactory(AppModule.appContextOf(appModule), AppModule.backgroundExecutorOf(appModule), 28);
        MultiFactory adIdSignals = new MultiFactory(AppModule.appContextOf(appModule), appModule.adIdFactory, appModule.limitTrackingFactory, deviceInfoSource, 9);
        // adIdPair joins a context and background-executor combination with the ad id and
        // limit-tracking factories; networkRequestLoader consumes it.
        PairFactory adIdPair = new PairFactory(adIdContext, adIdSignals, 21);
        LoaderFactory networkRequestLoader = new LoaderFactory(networkListeners, adIdPair, eventTask, this.contextScope, AppModule.clockOf(appModule), AppModule.deviceOf(appModule), this.requestConfigProvider, AppModule.appContextOf(appModule));
        // Collects the thirteen subgraphs built above into the provider that getAdLoader reads.
        adLoaderFactoryProvider = LazyProvider.of(new AdLoaderProviderFactory(this.requestParamsFactory, this.contextScope, eventTask, allHandlers, loaderBuilder, settingsListeners, emptyInstance, deviceSignalsComposite, requestFactory, networkLoader, this.scopeInfoProvider, backgroundTask, networkRequestLoader));
        // A local alias for eventProvider, used by the five event-source fields and
        // openedEventSource below, with indices 0, 2, 3, 5, 6 and 7.
        LazyProvider events = this.eventProvider;
        adClickEventSource = new IndexedWrapper(events, 2);
        adClickListenerSource = new IdSequencer(18);
        adClickTrackerSource = new TrackerFactory(adSettingsSignals, 28);
        adEventSource = new IndexedWrapper(events, 0);
        adEventListenerSource = new ListenerFactory(eventDispatcher, 5);
        contextWrapperSource = new ContextWrapperFactory(contextHolder);
        impressionTrackerSource = new TrackerFactory(adSettingsSignals, 29);
        impressionProvider = LazyProvider.of(new ListenerSetFactory(templateLoader, 19));
        impressionEventSource = new IndexedWrapper(events, 7);
        impressionListenerSource = new ListenerFactory(eventDispatcher, 4);
        adLoadedListenerSource = new ListenerFactory(eventDispatcher, 10);
        adFailedTrackerSource = new TrackerFactory(adSettingsSignals, 27);
        adFailedProvider = LazyProvider.of(new ListenerSetFactory(templateLoader, 17));
        adFailedEventSource = new IndexedWrapper(events, 6);
        adFailedListenerSource = new ListenerFactory(eventDispatcher, 1);
        appEventListenerSource = new IdSequencer(21);
        metadataListenerSource = new IdSequencer(23);
        videoListenerSource = new ListenerFactory(eventDispatcher, 13);
        renderedTrackerProvider = LazyProvider.of(new EventFactory(adSettingsSignals, 0));
        renderedStateProvider = LazyProvider.of(new EventFactory(requestSettingsProvider, 3));
        renderedEventProvider = LazyProvider.of(new ListenerSetFactory(templateLoader, 21));
        renderedConfigProvider = LazyProvider.of(new ListenerSetFactory(configSettings, 25));
        renderedEventSource = new IndexedWrapper(events, 3);
        renderedListenerSource = new ListenerFactory(eventDispatcher, 6);
        this.rewardListenerSource = new IdSequencer(19);
        // A second wrapper over scheduledRequest, index 18, next to the index-17 wrapper already
        // placed in the listener set.
        this.loaderEventProvider = LazyProvider.of(new IndexedWrapper(scheduledRequest, 18));
        IndexedWrapper openedEventSource = new IndexedWrapper(events, 5);
        ListenerFactory openedListeners = new ListenerFactory(eventDispatcher, 12);
        // builder(0, 2) matches the two addAll calls that follow.
        SetBuilder openedSetBuilder = ProviderSet.builder(0, 2);
        openedSetBuilder.addAll(openedEventSource);
        openedSetBuilder.addAll(openedListeners);
        ProviderSet openedSet = openedSetBuilder.build();
        this.adOpenedListenersProvider = LazyProvider.of(new ListenerSetWrapper(openedSet, 13));
        this.adClosedListenerSource = new ListenerFactory(eventDispatcher, 0);
        this.componentRegistry = new ComponentRegistry();
        this.adLeftAppListenerSource = new ListenerFactory(eventDispatcher, 3);
        ListenerFactory pausedListeners = new ListenerFactory(eventDispatcher, 8);
        // builder(0, 1) matches the single addAll of pausedListeners.
        SetBuilder pausedSetBuilder = ProviderSet.builder(0, 1);
        pausedSetBuilder.addAll(pausedListeners);
        ProviderSet pausedSet = pausedSetBuilder.build();
        this.adPausedListenersProvider = LazyProvider.of(new ListenerSetWrapper(pausedSet, 7));
        this.adSwipeListenerSource = new IdSequencer(22);
        adDisposedListenerSource = new IdSequencer(20);
    }

    /**
     * Returns whatever the root provider yields, cast to AdLoader. The result comes from the chain
     * rooted at AdLoaderProviderFactory; a value of another type would throw ClassCastException
     * here.
     */
    @Override
    public final AdLoader getAdLoader() {
        return (AdLoader) adLoaderFactoryProvider.get();
    }

    /**
     * Returns the registry held by the dispatcher passed to the constructor.
     */
    @Override
    public final EventRegistry getEventRegistry() {
        return eventDispatcher.eventRegistry;
    }

    /**
     * Reads contextInfo from the holder given at construction and runs it through checkNotNull
     * before returning it.
     */
    @Override
    public final ContextInfo getContextInfo() {
        ContextInfo info = contextHolder.contextInfo;
        ZoneTrackerHelper.checkNotNull(info);
        return info;
    }
}
