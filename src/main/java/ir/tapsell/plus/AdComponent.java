/*
 * Assembles an ad-serving object graph from an AppModule, an event dispatcher, a context holder,
 * an SDK context and two optional catalogs, wiring them into factories and providers that feed one
 * another and end in the engine provider. Module values are read during construction and threaded
 * into setting-handler maps, a large binding set, a renderer map, and request and network
 * factories, all of which converge on one EngineFactory. A few providers, such as boundSources,
 * consent, http, sdkProvider and storagePair, are built once and shared by many consumers, so one
 * instance reaches several branches. getAdEngine takes the engine from its provider, while
 * getConfigHolder and getResourceHandle read straight from the dispatcher and the context holder.
 * The public fields assigned after the engine expose further wrappers over settings, dispatcher,
 * storage, template and signal providers that nothing earlier in the constructor reads.
 */
package ir.tapsell.plus;

import java.util.LinkedHashMap;

/**
 * Dependency graph that wires the providers used by the ad component.
 */
public final class AdComponent extends BaseComponent {
    /**
     * A field initializer, which Java runs before the constructor body, so self already refers to
     * this component when the first constructor statement executes.
     */
    public final AdComponent self = this;
    /**
     * Kept on the component; besides its plain fields, the constructor also reads it through
     * AppModule static accessors such as AppModule.executor(module), which is called anew at each
     * use.
     */
    public final AppModule module;
    public final ContextHolder context;
    /**
     * One dispatcher backs bannerProvider, every DispatcherFactory built here and getConfigHolder;
     * the DispatcherFactory instances each carry a different integer, none repeated.
     */
    public final EventDispatcher dispatcher;
    /**
     * Every IndexedFactory in the graph wraps this one scope, and most factories below also take
     * it directly, through the local name scope.
     */
    public final ContextScope contextScope;
    /**
     * primaryFactory, baseFactory and secondaryFactory are IndexedFactory instances over the same
     * contextScope that differ only in their integer, 1, 0 and 2; only secondaryFactory sits
     * behind a LazyProvider, and primaryFactory is the sole member of primarySet.
     */
    public final IndexedFactory primaryFactory;
    public final LazyProvider configProvider;
    public final LazyProvider secondaryFactory;
    public final LazyProvider signalsProvider;
    /**
     * Held directly rather than behind a LazyProvider: one SignalsCollector object is created in
     * the constructor and the same object is handed to EngineFactory.
     */
    public final SignalsCollector signalsCollector;
    /**
     * Built from module.contextSource and shared by rendererSetProvider and RequestFactory, so
     * both read one ConfigCache instance.
     */
    public final ConfigCache configCache;
    public final IndexedFactory baseFactory;
    public final LazyProvider defaultProvider;
    public final LazyProvider rendererSetProvider;
    public final LazyProvider signalsSource;
    public final LazyProvider rendererSource;
    public final LazyProvider rendererComposite;
    public final LazyProvider networkProvider;
    public final LazyProvider settingsProvider;
    public final IndexedWrapper settingsWrapper;
    public final LazyProvider contextProvider;
    public final PairHolder pairHolder;
    public final LazyProvider consentProvider;
    public final LazyProvider httpProvider;
    public final LazyProvider adProvider;
    public final LazyProvider bannerProvider;
    public final LazyProvider valuesProvider;
    public final LazyProvider rendererProvider;
    public final LazyProvider clockProvider;
    /**
     * The only field getAdEngine reads; it is assigned after every provider that EngineFactory
     * takes.
     */
    public final LazyProvider engine;
    public final IndexedWrapper settingsObserver;
    /**
     * The ConstantFactory fields receive nothing but an integer, 18 to 23 once each, so none of
     * them depends on another part of the graph.
     */
    public final ConstantFactory staticBinding;
    public final SettingHandler storageHandler;
    public final IndexedWrapper settingsDefault;
    public final DispatcherFactory dispatchBinding;
    public final ListAdapter listBinding;
    public final ContextWrapperFactory contextWrapper;
    public final SettingHandler storageListener;
    public final LazyProvider templateIndex;
    public final IndexedWrapper settingsMonitor;
    public final DispatcherFactory eventBinding;
    public final DispatcherFactory eventRelay;
    public final SettingHandler storageWatcher;
    public final LazyProvider templateLookup;
    public final IndexedWrapper settingsTracker;
    public final DispatcherFactory eventSink;
    public final ConstantFactory staticFlag;
    public final ConstantFactory staticOption;
    public final DispatcherFactory eventForwarder;
    public final LazyProvider storageReader;
    public final LazyProvider loaderReader;
    public final LazyProvider templateReader;
    public final LazyProvider signalsReader;
    public final IndexedWrapper settingsReporter;
    public final DispatcherFactory eventReporter;
    public final ConstantFactory staticValue;
    public final LazyProvider requestReader;
    public final LazyProvider settingsSet;
    public final DispatcherFactory eventDefault;
    public final PlaceholderFactory placeholder;
    public final DispatcherFactory eventHandler;
    public final LazyProvider dispatchSet;
    public final ConstantFactory staticDefault;
    public final ConstantFactory staticSetting;

    /**
     * Builds the whole graph in one pass, and statement order matters. A final field read before
     * its assignment is still null, so moving a line above the assignment of a field it takes
     * hands a null into the graph. Values read from module, such as module.queueProvider, are read
     * once here. Reassigning them on module later does not reach the providers built below.
     * templateCatalog and configCatalog may be null; both enter only through
     * InstanceProvider.ofNullable.
     */
    public AdComponent(AppModule module, EventDispatcher dispatcher, ContextHolder context, SdkContext sdkContext, TemplateCatalog templateCatalog, ConfigCatalog configCatalog) {
        this.module = module;
        this.context = context;
        this.dispatcher = dispatcher;
        // contextScope has to be assigned before primaryFactory, since that line and nearly every
        // factory after it read this.contextScope.
        this.contextScope = new ContextScope(context);
        this.primaryFactory = new IndexedFactory(this.contextScope, 1);
        // Module fields are copied into locals so that one instance can be passed to several
        // consumers; contextSource, options and network each feed more than one factory below.
        LazyProvider queueProvider = module.queueProvider;
        // configProvider is shared by signalsCollector, bindingComposite, clockProvider, adLoader,
        // networkAdapter and networkBundle.
        this.configProvider = LazyProvider.of(new SingleFactory(queueProvider, 21));
        this.secondaryFactory = LazyProvider.of(new IndexedFactory(this.contextScope, 2));
        AppContextSource contextSource = module.contextSource;
        LazyProvider optionsProvider = module.optionsProvider;
        OptionSource options = module.options;
        IndexedFactory primary = this.primaryFactory;
        LazyProvider backgroundProvider = module.backgroundProvider;
        // ConfigCombiner takes both the lazy secondaryFactory and the eager primary;
        // signalsProvider then feeds signalsCollector, signalTriple, signalOptions,
        // storageAdFactory, consentComposite and adLoader.
        this.signalsProvider = LazyProvider.of(new ConfigCombiner(contextSource, optionsProvider, options, this.contextScope, this.secondaryFactory, primary, backgroundProvider));
        InstanceProvider appInstance = module.appInstance;
        NetworkSource network = module.network;
        // Needs configProvider and signalsProvider, so it can only follow the statements that
        // assign them.
        this.signalsCollector = new SignalsCollector(appInstance, contextSource, network, this.contextScope, primary, this.configProvider, this.signalsProvider);
        this.configCache = new ConfigCache(contextSource);
        // baseFactory is created just before rendererSetProvider, its only reader.
        this.baseFactory = new IndexedFactory(this.contextScope, 0);
        // defaultProvider is shared by rendererSetProvider, defaultPair and RequestFactory.
        this.defaultProvider = LazyProvider.of(MapUtils.DEFAULT_FACTORY);
        // rendererSetProvider is reused by slotFactory, the templates ValueBinder and
        // rendererBundle.
        this.rendererSetProvider = LazyProvider.of(new RendererFactory(contextSource, this.configCache, network, this.baseFactory, this.defaultProvider, 1));
        // signalsSource and rendererSource become the two values of the slot map below.
        this.signalsSource = LazyProvider.of(DefaultValues.SIGNALS);
        this.rendererSource = LazyProvider.of(Assertions.RENDERER);
        int defaultSize = MapProvider.DEFAULT_SIZE;
        // Sized for its two entries; as a LinkedHashMap it iterates SIGNALS before RENDERER, in
        // insertion order.
        LinkedHashMap slotMap = MapUtils.newLinkedHashMap(2);
        SlotKey signalsKey = SlotKey.SIGNALS;
        LazyProvider signalsEntry = this.signalsSource;
        // Each key and provider goes through checkNotNull with a label naming the argument before
        // its put; the other maps built in this constructor are filled without such checks.
        ZoneTrackerHelper.checkNotNull(signalsKey, "key");
        ZoneTrackerHelper.checkNotNull(signalsEntry, "provider");
        slotMap.put(signalsKey, signalsEntry);
        SlotKey rendererKey = SlotKey.RENDERER;
        LazyProvider rendererEntry = this.rendererSource;
        ZoneTrackerHelper.checkNotNull(rendererKey, "key");
        ZoneTrackerHelper.checkNotNull(rendererEntry, "provider");
        slotMap.put(rendererKey, rendererEntry);
        MapProvider slotProvider = new MapProvider(slotMap);
        // slotFactory joins the renderer set provider with the slot map, rendererComposite wraps
        // that pair, and sourceSet then takes rendererComposite through addAll rather than add.
        BiFactory slotFactory = new BiFactory(this.rendererSetProvider, slotProvider, 15);
        this.rendererComposite = LazyProvider.of(new CompositeProvider(slotFactory, 14));
        // Each ProviderSet builder here is created with the count of add calls that follow it and
        // then the count of addAll calls: two and zero here, 40 and 2 for bindingSet. Adding or
        // removing a member without changing the matching count breaks that pattern.
        ProviderSetBuilder signalSetBuilder = ProviderSet.builder(2, 0);
        signalSetBuilder.add(CoreFactories.SIGNAL_SOURCE);
        signalSetBuilder.add(AuxFactories.SIGNAL_SOURCE);
        ProviderSet signalSet = signalSetBuilder.build();
        LazyProvider globalProvider = module.globalProvider;
        // signalTriple joins signalsProvider, the two signal sources and module.globalProvider,
        // and networkProvider exposes it through a ListAdapter.
        LazyProvider signalTriple = LazyProvider.of(new TripleFactory(this.signalsProvider, signalSet, globalProvider, 9));
        this.networkProvider = LazyProvider.of(new ListAdapter(signalTriple, 27));
        LazyProvider persistenceProvider = module.persistenceProvider;
        // Nine IndexedWrapper instances over settingsProvider use the integers 0 to 8 once each;
        // settingsWrapper, with 8, is the one that enters sourceSet.
        this.settingsProvider = LazyProvider.of(new PairProvider(persistenceProvider, appInstance, 23));
        this.settingsWrapper = new IndexedWrapper(this.settingsProvider, 8);
        // contextProvider feeds contextConfig, requestMulti and networkAdapter.
        this.contextProvider = LazyProvider.of(DefaultValues.CONTEXT);
        IndexedWrapper contextPairSource = new IndexedWrapper(contextSource, 19);
        LazyProvider fileProvider = module.fileProvider;
        // pairHolder joins the context source wrapper with module.fileProvider and is read by
        // holderConfig and requestMulti.
        this.pairHolder = new PairHolder(contextPairSource, fileProvider);
        // configSource feeds holderConfig and both opt-out handlers.
        ConfigSource configSource = module.configSource;
        BiFactory holderConfig = new BiFactory(this.pairHolder, configSource, 24);
        BiFactory contextConfig = new BiFactory(this.contextProvider, holderConfig, 25);
        LazyProvider contextComposite = LazyProvider.of(new CompositeProvider(contextConfig, 17));
        ProviderSetBuilder sourceSetBuilder = ProviderSet.builder(2, 2);
        sourceSetBuilder.addAll(this.rendererComposite);
        sourceSetBuilder.add(this.networkProvider);
        sourceSetBuilder.addAll(this.settingsWrapper);
        sourceSetBuilder.add(contextComposite);
        ProviderSet sourceSet = sourceSetBuilder.build();
        SetWrapper sourceSetWrapper = new SetWrapper(sourceSet, 23);
        LazyProvider eventProvider = module.eventProvider;
        // boundSources binds module.eventProvider to the wrapped source set. It is the most widely
        // shared provider: boundConsent, RequestFactory, both third-party factories, the RTB
        // renderer, adLoader, boundExecutor, networkBundle and EngineFactory all take this
        // instance.
        LazyProvider boundSources = LazyProvider.of(new BoundFactory(eventProvider, sourceSetWrapper));
        MeasurementConfig measurementConfig = module.measurementConfig;
        // npaHandler and inspectorDataHandler are put under fixed string keys; each key string is
        // stored as given, so renaming one produces a different entry rather than a changed
        // handler.
        SettingHandler npaHandler = new SettingHandler(measurementConfig, 13);
        LazyProvider webProvider = module.webProvider;
        SettingHandler inspectorDataHandler = new SettingHandler(webProvider, 10);
        LinkedHashMap settingMap = MapUtils.newLinkedHashMap(2);
        settingMap.put("setAppMeasurementNPA", npaHandler);
        settingMap.put("setInspectorServerData", inspectorDataHandler);
        MapProvider settingProvider = new MapProvider(settingMap);
        // Read from here on under the local name consent, this provider reaches cookie handling,
        // the consent wrappers and pairs, bindings, the renderer binders, rendererProvider and
        // rendererBundle.
        this.consentProvider = LazyProvider.of(new ContextConfigProvider(context, contextSource, 1));
        SettingHandler cookieHandler = new SettingHandler(this.consentProvider, 14);
        LazyProvider viewProvider = module.viewProvider;
        SettingHandler browserHandler = new SettingHandler(viewProvider, 12);
        // urlOptOutHandler is the only SettingHandler placed behind a LazyProvider before entering
        // the handler map; privacyHandler is a LazyProvider over CoreFactories.PRIVACY_CONSENT,
        // and the rest go in directly.
        LazyProvider urlOptOutHandler = LazyProvider.of(new SettingHandler(configSource, 7));
        // The two opt-out handlers share configSource with 7 and 8, and the three web handlers
        // share module.webProvider with 9, 10 and 15.
        SettingHandler verticalOptOutHandler = new SettingHandler(configSource, 8);
        SettingHandler consentConfigHandler = new SettingHandler(contextSource, 11);
        SettingHandler gestureHandler = new SettingHandler(webProvider, 9);
        SettingHandler testModeHandler = new SettingHandler(webProvider, 15);
        SourceFactory privacyHandler = LazyProvider.of(CoreFactories.PRIVACY_CONSENT);
        LazyProvider consent = this.consentProvider;
        // contextTopics, an IndexedWrapper over contextSource with 21, reaches both topicsHandler
        // and configAdapter.
        IndexedWrapper contextTopics = new IndexedWrapper(contextSource, 21);
        CompositeProvider topicsHandler = new CompositeProvider(contextTopics, 0);
        MapBuilder handlerBuilder = MapProvider.builder(9);
        handlerBuilder.put("setCookie", cookieHandler);
        handlerBuilder.put("setRenderInBrowser", browserHandler);
        handlerBuilder.put("contentUrlOptedOutSetting", urlOptOutHandler);
        handlerBuilder.put("contentVerticalOptedOutSetting", verticalOptOutHandler);
        handlerBuilder.put("setAppMeasurementConsentConfig", consentConfigHandler);
        handlerBuilder.put("setInspectorGesture", gestureHandler);
        handlerBuilder.put("setTestMode", testModeHandler);
        handlerBuilder.put("setPrivacyPreservingApiConsent", privacyHandler);
        handlerBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsHandler);
        MapProvider handlerProvider = handlerBuilder.build();
        // settingHandlers pairs the two-entry map with the nine-entry map; its only reader is
        // EngineFactory.
        BiFactory settingHandlers = new BiFactory(settingProvider, handlerProvider, 2);
        // bidClock has a single reader, the MultiFactory behind sdkProvider.
        Clock bidClock = new Clock(module.bidProvider, module.infoProvider, AppModule.timeSource(module), 3);
        LazyProvider secondary = this.secondaryFactory;
        // httpProvider is created before sdkProvider because that MultiFactory receives it;
        // through the local http it also reaches recursiveRenderer, adLoader and EngineFactory.
        this.httpProvider = LazyProvider.of(new ContextConfigProvider(context, secondary, 0));
        // One sdkProvider instance is shared by rendererProvider, recursiveRenderer, rendererQuad
        // and adLoader.
        LazyProvider sdkProvider = LazyProvider.of(new MultiFactory(sdkContext, AppModule.storage(module), bidClock, this.httpProvider, AppModule.scheduler(module)));
        // contextOptions feeds contextOptionsFactory, which enters dispatchSources, and
        // storageAdFactory.
        LazyProvider contextOptions = LazyProvider.of(new PairFactory(AppModule.appContext(module), AppModule.optionSource(module), 11));
        SingleFactory contextOptionsFactory = new SingleFactory(contextOptions, 18);
        // ofNullable lets a null templateCatalog still yield a provider object; both the templates
        // ValueBinder and templateEntry read it.
        InstanceProvider templateValue = InstanceProvider.ofNullable(templateCatalog);
        LazyProvider templates = LazyProvider.of(new ValueBinder(this.rendererSetProvider, templateValue, 1));
        // templates feeds six ListAdapter instances with the integers 17 to 22: templateList,
        // templateEntries, templateItems and the templateIndex, templateLookup and templateReader
        // fields.
        LazyProvider templateList = LazyProvider.of(new ListAdapter(templates, 18));
        // signalOptions likewise feeds three ListAdapter instances with 23, 24 and 25:
        // signalItems, signalList and the signalsReader field.
        LazyProvider signalOptions = LazyProvider.of(new PairProvider(this.signalsProvider, optionsProvider, 21));
        LazyProvider signalList = LazyProvider.of(new ListAdapter(signalOptions, 24));
        IndexedWrapper settingsIndex = new IndexedWrapper(this.settingsProvider, 1);
        DispatcherFactory dispatcherSource = new DispatcherFactory(dispatcher, 2);
        ContextScope scope = this.contextScope;
        LazyProvider http = this.httpProvider;
        // adProvider takes the secondary local, so it shares one secondaryFactory instance with
        // ConfigCombiner, loaderQuad and defaultPair.
        this.adProvider = LazyProvider.of(new AdProvider(AppModule.adUnitSource(module), scope, secondary));
        IndexedWrapper adWrapper = new IndexedWrapper(this.adProvider, 11);
        LazyProvider ads = this.adProvider;
        IndexedWrapper consentWrapper = new IndexedWrapper(consent, 12);
        // consentPair joins consent with its own IndexedWrapper; consentWrapper is also passed on
        // its own to consentComposite and RequestFactory.
        LazyProvider consentPair = LazyProvider.of(new BiFactory(consent, consentWrapper, 19));
        // boundConsent pairs boundSources with consent, and RequestFactory is its only reader.
        LazyProvider boundConsent = LazyProvider.of(new PairProvider(boundSources, consent, 26));
        // From here until bindingSet is assembled, most entries pair a factory with
        // AppModule.executor(module) through BoundFactory; each such binding becomes one member of
        // bindingSet, while intermediates such as infoQuad do not.
        QuadFactory infoQuad = new QuadFactory(AppModule.infoSource(module), scope, AppModule.appContext(module), AppModule.versionSource(module), 4);
        BoundFactory infoBinding = new BoundFactory(infoQuad, AppModule.executor(module), 0);
        ProviderSetBuilder primarySetBuilder = ProviderSet.builder(1, 0);
        primarySetBuilder.add(primary);
        // primarySet holds only primaryFactory; primaryPair reads it and primarySetWrapper wraps
        // it with 25, and both end up in bindingSet.
        ProviderSet primarySet = primarySetBuilder.build();
        PairFactory primaryPair = new PairFactory(AppModule.appContext(module), primarySet, 7);
        BoundFactory primaryBinding = new BoundFactory(primaryPair, AppModule.executor(module), 15);
        Clock lookupClock = new Clock(AppModule.lookupSource(module), AppModule.globalSettings(module), module.taskProvider, 4);
        BoundFactory lookupBinding = new BoundFactory(lookupClock, AppModule.executor(module), 1);
        SingleFactory consentSingle = new SingleFactory(consent, 6);
        BoundFactory consentBinding = new BoundFactory(consentSingle, AppModule.executor(module), 9);
        SingleFactory contextSingle = new SingleFactory(AppModule.appContext(module), 5);
        BoundFactory contextBinding = new BoundFactory(contextSingle, AppModule.executor(module), 8);
        IndexedWrapper contextIndex = new IndexedWrapper(AppModule.appContext(module), 29);
        BoundFactory contextIndexBinding = new BoundFactory(contextIndex, AppModule.executor(module), 5);
        Clock keyValueClock = new Clock(AppModule.appContext(module), AppModule.networkSource(module), module.keyValueStore, 9);
        BoundFactory keyValueBinding = new BoundFactory(keyValueClock, AppModule.executor(module), 18);
        PairFactory infoPair = new PairFactory(AppModule.infoSource(module), AppModule.executor(module), 5);
        SingleFactory contextEntry = new SingleFactory(AppModule.appContext(module), 13);
        BoundFactory contextEntryBinding = new BoundFactory(contextEntry, AppModule.executor(module), 20);
        PairFactory uiPair = new PairFactory(module.uiProvider, AppModule.executor(module), 4);
        new IndexedStub(24);
        SingleFactory executorEntry = new SingleFactory(AppModule.executor(module), 4);
        PairFactory outputPair = new PairFactory(AppModule.outputSource(module), AppModule.appContext(module), 9);
        BoundFactory outputBinding = new BoundFactory(outputPair, AppModule.executor(module), 17);
        new IndexedStub(23);
        SingleFactory executorIndex = new SingleFactory(AppModule.executor(module), 3);
        SingleFactory metricsEntry = new SingleFactory(AppModule.metricsSource(module), 10);
        BoundFactory metricsBinding = new BoundFactory(metricsEntry, AppModule.executor(module), 14);
        IndexedWrapper versionWrapper = new IndexedWrapper(AppModule.versionSource(module), 27);
        BoundFactory versionBinding = new BoundFactory(versionWrapper, AppModule.executor(module), 3);
        SingleFactory contextItem = new SingleFactory(AppModule.appContext(module), 12);
        BoundFactory contextItemBinding = new BoundFactory(contextItem, AppModule.executor(module), 19);
        // configValue wraps the nullable configCatalog the same way templateValue does, and
        // catalogFactory is its only reader.
        InstanceProvider configValue = InstanceProvider.ofNullable(configCatalog);
        CatalogFactory catalogFactory = new CatalogFactory(configValue, 2);
        BoundFactory catalogBinding = new BoundFactory(catalogFactory, AppModule.executor(module), 6);
        Clock trackerClock = new Clock(module.trackerProvider, scope, primary, 7);
        BoundFactory trackerBinding = new BoundFactory(trackerClock, AppModule.executor(module), 7);
        new IndexedStub(22);
        SingleFactory executorSlot = new SingleFactory(AppModule.executor(module), 2);
        SingleFactory adUnitEntry = new SingleFactory(AppModule.adUnitSource(module), 9);
        BoundFactory adUnitBinding = new BoundFactory(adUnitEntry, AppModule.executor(module), 13);
        SingleFactory scopeEntry = new SingleFactory(scope, 8);
        BoundFactory scopeBinding = new BoundFactory(scopeEntry, AppModule.executor(module), 11);
        PairFactory locationPair = new PairFactory(scope, module.locationProvider, 2);
        BiFactory locationBinding = new BiFactory(locationPair, AppModule.executor(module), 29);
        Clock networkClock = new Clock(AppModule.appContext(module), scope, AppModule.networkSource(module), 8);
        BoundFactory networkBinding = new BoundFactory(networkClock, AppModule.executor(module), 16);
        IndexedWrapper networkWrapper = new IndexedWrapper(AppModule.networkSource(module), 28);
        BoundFactory networkWrapperBinding = new BoundFactory(networkWrapper, AppModule.executor(module), 4);
        SingleFactory contextValue = new SingleFactory(AppModule.appContext(module), 7);
        BoundFactory contextValueBinding = new BoundFactory(contextValue, AppModule.appContext(module), 10);
        PairFactory workerPair = new PairFactory(AppModule.appContext(module), module.workerProvider, 6);
        BoundFactory workerBinding = new BoundFactory(workerPair, AppModule.executor(module), 12);
        IndexedWrapper contextSlot = new IndexedWrapper(AppModule.appContext(module), 26);
        BoundFactory contextSlotBinding = new BoundFactory(contextSlot, AppModule.executor(module), 2);
        // storagePair, built lazily around AppModule.storage(module) and storageClock, is the
        // shared source of storageFactory, storageEntry, storageItem, the three storage
        // SettingHandler fields and storageReader.
        LazyProvider storageClock = LazyProvider.of(new Clock(AppModule.storage(module), AppModule.optionSource(module), scope, 1));
        LazyProvider storagePair = LazyProvider.of(new PairProvider(AppModule.storage(module), storageClock, 7));
        UnaryFactory storageFactory = new UnaryFactory(storagePair, 26);
        // Takes storageFactory, storagePair, contextOptions and signalsProvider, so all of them
        // must be assigned before this statement.
        AdProviderFactory storageAdFactory = new AdProviderFactory(AppModule.appContext(module), storageFactory, AppModule.preferences(module), storagePair, contextOptions, scope, this.signalsProvider, AppModule.fallbackSource(module), module.yieldProvider);
        PairFactory storageScope = new PairFactory(AppModule.storage(module), scope, 1);
        IndexedWrapper primarySetWrapper = new IndexedWrapper(primarySet, 25);
        ContextFactory scopedContextFactory = new ContextFactory(context, 0);
        CompositeProvider contextFactoryProvider = new CompositeProvider(scopedContextFactory, 18);
        CompositeFactory consentComposite = new CompositeFactory(consentWrapper, consentPair, AppModule.appContext(module), this.signalsProvider);
        SingleFactory templateEntry = new SingleFactory(templateValue, 11);
        Clock scopeClock = new Clock(scope, AppModule.networkSource(module), AppModule.optionSource(module), 5);
        LazyProvider zonePair = LazyProvider.of(new PairProvider(AppModule.zoneSource(module), AppModule.appContext(module), 25));
        PairFactory zoneBinding = new PairFactory(zonePair, AppModule.executor(module), 3);
        LazyProvider lookupWrapper = LazyProvider.of(new IndexedWrapper(AppModule.lookupSource(module), 22));
        // mediaBundle receives AppModule.lookupSource(module) both through lookupWrapper and
        // directly; lookupWrapper is reused later by lookupPair in the RTB renderer.
        ProviderBundle mediaBundle = new ProviderBundle(AppModule.executor(module), primary, module.mediaProvider, consent, scope, lookupWrapper, AppModule.lookupSource(module), module.paramsProvider, 6);
        PairFactory defaultPair = new PairFactory(this.defaultProvider, this.secondaryFactory, 8);
        RendererFactory consentRenderer = new RendererFactory(AppModule.executor(module), primary, consent, scope, AppModule.fixedContext(module), 2);
        Clock versionClock = new Clock(AppModule.appContext(module), AppModule.versionSource(module), AppModule.executor(module), 6);
        IndexedWrapper contextCell = new IndexedWrapper(AppModule.appContext(module), 24);
        AdapterFactory configAdapter = new AdapterFactory(AppModule.sharedConfig(module), AppModule.appContext(module), AppModule.executor(module), contextTopics, scope, AppModule.networkSource(module));
        // Holds 42 members, 40 by add and two, executorSlot and contextValueBinding, by addAll;
        // bindingComposite then joins the set with configProvider and the time source.
        ProviderSetBuilder bindingSetBuilder = ProviderSet.builder(40, 2);
        bindingSetBuilder.add(infoBinding);
        bindingSetBuilder.add(primaryBinding);
        bindingSetBuilder.add(lookupBinding);
        bindingSetBuilder.add(consentBinding);
        bindingSetBuilder.add(contextBinding);
        bindingSetBuilder.add(contextIndexBinding);
        bindingSetBuilder.add(keyValueBinding);
        bindingSetBuilder.add(infoPair);
        bindingSetBuilder.add(contextEntryBinding);
        bindingSetBuilder.add(uiPair);
        bindingSetBuilder.add(executorEntry);
        bindingSetBuilder.add(outputBinding);
        bindingSetBuilder.add(executorIndex);
        bindingSetBuilder.add(metricsBinding);
        bindingSetBuilder.add(versionBinding);
        bindingSetBuilder.add(contextItemBinding);
        bindingSetBuilder.add(catalogBinding);
        bindingSetBuilder.add(trackerBinding);
        bindingSetBuilder.addAll(executorSlot);
        bindingSetBuilder.add(adUnitBinding);
        bindingSetBuilder.add(scopeBinding);
        bindingSetBuilder.add(locationBinding);
        bindingSetBuilder.add(networkBinding);
        bindingSetBuilder.add(networkWrapperBinding);
        bindingSetBuilder.addAll(contextValueBinding);
        bindingSetBuilder.add(workerBinding);
        bindingSetBuilder.add(contextSlotBinding);
        bindingSetBuilder.add(storageAdFactory);
        bindingSetBuilder.add(storageScope);
        bindingSetBuilder.add(primarySetWrapper);
        bindingSetBuilder.add(contextFactoryProvider);
        bindingSetBuilder.add(consentComposite);
        bindingSetBuilder.add(templateEntry);
        bindingSetBuilder.add(scopeClock);
        bindingSetBuilder.add(zoneBinding);
        bindingSetBuilder.add(module.zoneProvider);
        bindingSetBuilder.add(mediaBundle);
        bindingSetBuilder.add(defaultPair);
        bindingSetBuilder.add(consentRenderer);
        bindingSetBuilder.add(versionClock);
        bindingSetBuilder.add(contextCell);
        bindingSetBuilder.add(configAdapter);
        ProviderSet bindingSet = bindingSetBuilder.build();
        CompositeFactory bindingComposite = new CompositeFactory(AppModule.appContext(module), bindingSet, this.configProvider, AppModule.timeSource(module), 17);
        // loaderQuad feeds two UnaryFactory instances: loaderFactory with 4, the only member of
        // loaderSet, and the loaderReader field with 3.
        LazyProvider loaderQuad = LazyProvider.of(new QuadFactory(AppModule.storage(module), AppModule.fallbackSource(module), this.contextScope, this.secondaryFactory, 0));
        LazyProvider loaderFactory = LazyProvider.of(new UnaryFactory(loaderQuad, 4));
        ProviderSetBuilder loaderSetBuilder = ProviderSet.builder(0, 1);
        loaderSetBuilder.addAll(loaderFactory);
        ProviderSet loaderSet = loaderSetBuilder.build();
        LazyProvider loaderSetProvider = LazyProvider.of(new SetWrapper(loaderSet, 15));
        // RequestFactory gathers eleven dependencies; the same instance goes into requestMulti and
        // also directly into EngineFactory, so both paths share one object.
        RequestFactory requestFactory = new RequestFactory(boundSources, AppModule.networkSource(module), consentWrapper, this.configCache, consentPair, boundConsent, AppModule.sharedConfig(module), this.defaultProvider, bindingComposite, this.contextScope, loaderSetProvider);
        // The casts fix which MultiFactory constructor Java selects from the argument types;
        // networkFallback relies on casts in the same way.
        MultiFactory requestMulti = new MultiFactory((SourceFactory) AppModule.appContext(module), (ValueSource) requestFactory, this.contextProvider, (SourceFactory) this.pairHolder, (ValueSource) AppModule.sharedConfig(module), 6);
        LazyProvider requestProvider = LazyProvider.of(new BiFactory(requestMulti, AppModule.sharedConfig(module), 23));
        // requestProvider is wrapped twice, with 17 for dispatchSources and with 18 for the
        // requestReader field.
        LazyProvider requestWrapper = LazyProvider.of(new IndexedWrapper(requestProvider, 17));
        // dispatchSources has five add members and two addAll members, settingsIndex and
        // dispatcherSource; bannerProvider joins it with the dispatcher itself.
        ProviderSetBuilder dispatchSourceBuilder = ProviderSet.builder(5, 2);
        dispatchSourceBuilder.add(contextOptionsFactory);
        dispatchSourceBuilder.add(templateList);
        dispatchSourceBuilder.add(signalList);
        dispatchSourceBuilder.addAll(settingsIndex);
        dispatchSourceBuilder.addAll(dispatcherSource);
        dispatchSourceBuilder.add(adWrapper);
        dispatchSourceBuilder.add(requestWrapper);
        ProviderSet dispatchSources = dispatchSourceBuilder.build();
        this.bannerProvider = LazyProvider.of(new BiFactory(dispatcher, dispatchSources, 9));
        // ContextFactory instances over the same context use 0 for contextFactoryProvider, 1 here
        // and 2 for recursiveContext; rendererContext reaches both rendererProvider and
        // recursiveRenderer.
        ContextFactory rendererContext = new ContextFactory(context, 1);
        // valuesProvider has a single reader, rendererProvider.
        this.valuesProvider = LazyProvider.of(DefaultFactory.INSTANCE);
        this.rendererProvider = LazyProvider.of(new AdProviderFactory(sdkProvider, AppModule.networkSource(module), storageFactory, AppModule.preferences(module), consent, rendererContext, this.valuesProvider, AppModule.storage(module), AppModule.zoneSource(module)));
        // selfValue hands this component to the renderer binders while the constructor is still
        // running, so anything that reads the component through it before the constructor returns
        // finds clockProvider, engine and the later fields still null.
        InstanceProvider selfValue = InstanceProvider.of(this);
        RendererBinder thirdPartyBinder = new RendererBinder(consent, AppModule.jsonSource(module), selfValue, 5);
        CompositeFactory thirdPartyPrimary = new CompositeFactory(boundSources, AppModule.bannerSource(module), module.listenerProvider, thirdPartyBinder, 13);
        RendererBinder cacheBinder = new RendererBinder(consent, AppModule.jsonSource(module), selfValue, 4);
        CompositeFactory thirdPartyCache = new CompositeFactory(boundSources, AppModule.bannerSource(module), module.cacheProvider, cacheBinder, 13);
        // Combines two CompositeFactory variants that differ in module.listenerProvider versus
        // module.cacheProvider and in their RendererBinder, 5 versus 4, together with the scope.
        TripleFactory thirdPartyRenderer = new TripleFactory(thirdPartyPrimary, thirdPartyCache, scope, 7);
        ValueBinder selfBinder = new ValueBinder(consent, selfValue, 6);
        LazyProvider banners = this.bannerProvider;
        PairFactory lookupPair = new PairFactory(lookupWrapper, AppModule.lookupSource(module), 0);
        CompositeFactory rtbRenderer = new CompositeFactory(boundSources, AppModule.bannerSource(module), selfBinder, lookupPair, 8);
        // clockProvider has to be assigned before rendererBundle, its only reader in the graph.
        this.clockProvider = LazyProvider.of(new Clock(AppModule.appContext(module), AppModule.executor(module), this.configProvider, 0));
        UnaryFactory rendererSettingsFactory = new UnaryFactory(module.rendererSettings, 25);
        LazyProvider zones = AppModule.zoneSource(module);
        NetworkSource rendererNetwork = AppModule.networkSource(module);
        AppModule.updateSource(module);
        LazyProvider trackers = AppModule.trackerSource(module);
        LazyProvider events = AppModule.eventSource(module);
        // rendererBundle collects consent, zones, clockProvider, network, rendererSetProvider,
        // rendererSettingsFactory, trackers and events, and firstPartyRenderer consumes it.
        LazyProvider rendererBundle = LazyProvider.of(new ProviderBundle(consent, zones, this.clockProvider, rendererNetwork, this.rendererSetProvider, rendererSettingsFactory, trackers, events));
        FirstPartyRendererFactory firstPartyRenderer = new FirstPartyRendererFactory(consent, AppModule.networkSource(module), scope, AppModule.jsonSource(module), selfValue, rendererBundle, AppModule.trackerSource(module));
        ContextFactory recursiveContext = new ContextFactory(context, 2);
        DispatcherFactory recursiveDispatcher = new DispatcherFactory(dispatcher, 14);
        AdapterFactory recursiveRenderer = new AdapterFactory(AppModule.fixedContext(module), recursiveContext, recursiveDispatcher, rendererContext, sdkProvider, http, 4);
        // Holds exactly four renderers under these string keys; rendererMap then reaches adLoader
        // twice, directly and inside rendererQuad.
        MapBuilder rendererBuilder = MapProvider.builder(4);
        rendererBuilder.put("ThirdPartyRenderer", thirdPartyRenderer);
        rendererBuilder.put("RtbRendererRewarded", rtbRenderer);
        rendererBuilder.put("FirstPartyRenderer", firstPartyRenderer);
        rendererBuilder.put("RecursiveRenderer", recursiveRenderer);
        MapProvider renderers = rendererBuilder.build();
        LazyProvider rendererMap = LazyProvider.of(new CompositeProvider(renderers, 5));
        QuadFactory rendererQuad = new QuadFactory(AppModule.executor(module), rendererMap, sdkProvider, this.rendererProvider, 3);
        // adLoader holds twelve dependencies and goes only to EngineFactory; it is not stored on
        // the component.
        AdLoaderFactory adLoader = new AdLoaderFactory(AppModule.appContext(module), boundSources, sdkProvider, banners, this.rendererProvider, AppModule.scheduler(module), rendererMap, AppModule.executor(module), http, this.configProvider, rendererQuad, this.signalsProvider);
        UnaryFactory storageEntry = new UnaryFactory(storagePair, 2);
        LazyProvider templateEntries = LazyProvider.of(new ListAdapter(templates, 20));
        ProviderSetBuilder storageSetBuilder = ProviderSet.builder(2, 0);
        storageSetBuilder.add(storageEntry);
        storageSetBuilder.add(templateEntries);
        ProviderSet storageSet = storageSetBuilder.build();
        // storageSetProvider holds storageEntry and templateEntries and is passed to
        // EngineFactory.
        LazyProvider storageSetProvider = LazyProvider.of(new SetWrapper(storageSet, 14));
        // An InstanceProvider whose value is null, passed to EngineFactory between
        // storageSetProvider and networkFallback.
        InstanceProvider emptyValue = InstanceProvider.ofNullable(null);
        IndexedWrapper contextFallback = new IndexedWrapper(AppModule.appContext(module), 15);
        NetworkSettings networkSettings = module.networkSettings;
        IndexedWrapper networkSettingsWrapper = new IndexedWrapper(networkSettings, 16);
        // networkMulti is shared by networkFallback and consentNetwork, and networkSettingsWrapper
        // also feeds flagComposite.
        MultiFactory networkMulti = new MultiFactory(AppModule.appContext(module), module.networkConfig, networkSettingsWrapper, module.fallbackProvider, AppModule.yieldSource(module));
        MultiFactory networkFallback = new MultiFactory((ValueSource) contextFallback, (ValueSource) networkMulti, AppModule.yieldSource(module), (SourceFactory) AppModule.appContext(module), (SourceFactory) AppModule.networkSource(module), 4);
        IndexedWrapper consentIndex = new IndexedWrapper(consent, 13);
        BiFactory consentNetwork = new BiFactory(consentIndex, networkMulti, 18);
        AdapterFactory networkAdapter = new AdapterFactory(AppModule.appContext(module), this.contextScope, consentNetwork, AppModule.executor(module), this.contextProvider, this.configProvider);
        // newLinkedHashMap(1) holds the single Network adapter. This map goes through LazyMapProvider,
        // unlike the MapProvider used for the other maps.
        LinkedHashMap networkMap = MapUtils.newLinkedHashMap(1);
        networkMap.put("Network", networkAdapter);
        LazyMapProvider networkMapProvider = new LazyMapProvider(networkMap);
        UnaryFactory storageItem = new UnaryFactory(storagePair, 1);
        LazyProvider templateItems = LazyProvider.of(new ListAdapter(templates, 22));
        LazyProvider signalFactory = LazyProvider.of(new SignalFactory(AppModule.appContext(module), this.contextScope, AppModule.networkSource(module), AppModule.sharedConfig(module), AppModule.globalSettings(module), AppModule.yieldSource(module), 1));
        LazyProvider signalEntries = LazyProvider.of(new UnaryFactory(signalFactory, 22));
        LazyProvider exchangeEntries = LazyProvider.of(new UnaryFactory(module.exchangeProvider, 20));
        LazyProvider signalItems = LazyProvider.of(new ListAdapter(signalOptions, 23));
        IndexedWrapper settingsEntry = new IndexedWrapper(this.settingsProvider, 4);
        DispatcherFactory dispatcherEntry = new DispatcherFactory(dispatcher, 11);
        IndexedWrapper adEntry = new IndexedWrapper(ads, 10);
        PairProvider outputContext = new PairProvider(AppModule.appContext(module), AppModule.outputSource(module), 27);
        LazyProvider outputComposite = LazyProvider.of(new CompositeProvider(outputContext, 15));
        ProviderSetBuilder networkSetBuilder = ProviderSet.builder(7, 2);
        networkSetBuilder.add(storageItem);
        networkSetBuilder.add(templateItems);
        networkSetBuilder.add(signalEntries);
        networkSetBuilder.add(exchangeEntries);
        networkSetBuilder.add(signalItems);
        networkSetBuilder.addAll(settingsEntry);
        networkSetBuilder.addAll(dispatcherEntry);
        networkSetBuilder.add(adEntry);
        networkSetBuilder.add(outputComposite);
        ProviderSet networkSet = networkSetBuilder.build();
        // networkSetWrapper is read by both networkAdapters and networkBundle, so they see the
        // same wrapper.
        SetWrapper networkSetWrapper = new SetWrapper(networkSet, 10);
        BiFactory networkAdapters = new BiFactory(networkMapProvider, networkSetWrapper, 20);
        PairProvider executorContext = new PairProvider(AppModule.appContext(module), AppModule.executor(module), 29);
        CompositeProvider executorComposite = new CompositeProvider(executorContext, 16);
        // executorContext and executorPair are separate PairProvider objects over the same app
        // context and executor, with 29 and 28.
        BiFactory boundExecutor = new BiFactory(executorComposite, boundSources, 22);
        PairProvider executorPair = new PairProvider(AppModule.appContext(module), AppModule.executor(module), 28);
        CompositeFactory flagComposite = new CompositeFactory(AppModule.appContext(module), module.primaryFlag, module.secondaryFlag, networkSettingsWrapper, 9);
        BiFactory executorFlags = new BiFactory(executorPair, flagComposite, 21);
        ProviderBundle networkBundle = new ProviderBundle(networkSetWrapper, executorFlags, boundSources, this.contextScope, AppModule.networkSource(module), AppModule.yieldSource(module), this.configProvider, AppModule.appContext(module));
        // EngineFactory takes thirteen arguments in a fixed order; several, such as boundSources,
        // storageSetProvider and http, share the LazyProvider type, so swapping two of them would
        // still compile.
        this.engine = LazyProvider.of(new EngineFactory(this.signalsCollector, this.contextScope, boundSources, settingHandlers, adLoader, storageSetProvider, emptyValue, networkFallback, requestFactory, networkAdapters, http, boundExecutor, networkBundle));
        // Nothing built above reads the fields assigned from here on; they give code holding the
        // component further wrappers over settings, storagePair, templates, signalOptions,
        // requestProvider and the dispatcher.
        LazyProvider settings = this.settingsProvider;
        this.settingsObserver = new IndexedWrapper(settings, 2);
        this.staticBinding = new ConstantFactory(18);
        this.storageHandler = new SettingHandler(storagePair, 28);
        this.settingsDefault = new IndexedWrapper(settings, 0);
        this.dispatchBinding = new DispatcherFactory(dispatcher, 5);
        LazyProvider baseInstance = LazyProvider.of(BaseFactories.INSTANCE);
        this.listBinding = new ListAdapter(baseInstance, 16);
        this.contextWrapper = new ContextWrapperFactory(context);
        this.storageListener = new SettingHandler(storagePair, 29);
        this.templateIndex = LazyProvider.of(new ListAdapter(templates, 19));
        this.settingsMonitor = new IndexedWrapper(settings, 7);
        this.eventBinding = new DispatcherFactory(dispatcher, 4);
        this.eventRelay = new DispatcherFactory(dispatcher, 10);
        this.storageWatcher = new SettingHandler(storagePair, 27);
        this.templateLookup = LazyProvider.of(new ListAdapter(templates, 17));
        this.settingsTracker = new IndexedWrapper(settings, 6);
        this.eventSink = new DispatcherFactory(dispatcher, 1);
        this.staticFlag = new ConstantFactory(21);
        this.staticOption = new ConstantFactory(23);
        this.eventForwarder = new DispatcherFactory(dispatcher, 13);
        this.storageReader = LazyProvider.of(new UnaryFactory(storagePair, 0));
        this.loaderReader = LazyProvider.of(new UnaryFactory(loaderQuad, 3));
        this.templateReader = LazyProvider.of(new ListAdapter(templates, 21));
        this.signalsReader = LazyProvider.of(new ListAdapter(signalOptions, 25));
        this.settingsReporter = new IndexedWrapper(settings, 3);
        this.eventReporter = new DispatcherFactory(dispatcher, 6);
        this.staticValue = new ConstantFactory(19);
        this.requestReader = LazyProvider.of(new IndexedWrapper(requestProvider, 18));
        IndexedWrapper settingsItem = new IndexedWrapper(settings, 5);
        DispatcherFactory dispatcherItem = new DispatcherFactory(dispatcher, 12);
        // settingsSet takes settingsItem and dispatcherItem, both by addAll, so its builder is
        // created with 0 and 2.
        ProviderSetBuilder settingsSetBuilder = ProviderSet.builder(0, 2);
        settingsSetBuilder.addAll(settingsItem);
        settingsSetBuilder.addAll(dispatcherItem);
        ProviderSet settingsItems = settingsSetBuilder.build();
        this.settingsSet = LazyProvider.of(new SetWrapper(settingsItems, 13));
        this.eventDefault = new DispatcherFactory(dispatcher, 0);
        this.placeholder = new PlaceholderFactory();
        this.eventHandler = new DispatcherFactory(dispatcher, 3);
        DispatcherFactory dispatcherSlot = new DispatcherFactory(dispatcher, 8);
        ProviderSetBuilder dispatchSlotBuilder = ProviderSet.builder(0, 1);
        dispatchSlotBuilder.addAll(dispatcherSlot);
        ProviderSet dispatchSlots = dispatchSlotBuilder.build();
        // dispatchSet wraps a set whose single member, dispatcherSlot, enters by addAll.
        this.dispatchSet = LazyProvider.of(new SetWrapper(dispatchSlots, 7));
        this.staticDefault = new ConstantFactory(22);
        this.staticSetting = new ConstantFactory(20);
    }

    @Override
    public final AdEngine getAdEngine() {
        // The provider's result is cast to AdEngine, so a provider yielding any other type would
        // throw ClassCastException here; each call goes through engine.get() again.
        return (AdEngine) engine.get();
    }

    @Override
    public final ConfigHolder getConfigHolder() {
        // Reads dispatcher.config on every call, so a later change to that field is seen by later
        // calls.
        return dispatcher.config;
    }

    @Override
    public final ResourceHandle getResourceHandle() {
        // The handle is read from the context holder on every call and passed to
        // ZoneTrackerHelper.checkResult before it is returned.
        ResourceHandle handle = context.resourceHandle;
        ZoneTrackerHelper.checkResult(handle);
        return handle;
    }
}
