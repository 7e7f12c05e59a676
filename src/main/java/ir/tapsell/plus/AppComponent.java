/*
 * Builds a fixed graph of provider and factory objects in one constructor, starting from an
 * AppModule and the extra constructor arguments, and stores the objects that outside code reads in
 * public fields. Each step wraps objects made in earlier steps, so statement order is dependency
 * order: a field read before its own assignment is still null. Ordered lists are assembled with
 * ListProvider builders. Named handlers and renderers go into maps keyed by strings. Everything
 * flows into a few top-level bindings (dispatcherSet, sdkGraph, renderingPipeline and adManager),
 * followed by a closing block of smaller bindings.
 */
package ir.tapsell.plus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Wires the providers of the SDK graph on top of the parent module.
 */
public final class AppComponent extends BaseComponent {
    /**
     * Holds this same instance; it is set by the field initializer, which runs before the
     * constructor body.
     */
    public final AppComponent self = this;
    /**
     * Main source of inputs. The constructor reads its public fields directly and its other
     * members through the static AppModule.accessX helpers.
     */
    public final AppModule appModule;
    public final AdLogger adLogger;
    /**
     * The ContextScope over the constructor's contextHolder. It is passed into more factories than
     * any other object here, among them configuration, signals, policy, triple, scoped and
     * coordinator factories.
     */
    public final ContextScope configHolder;
    /**
     * Built from appModule.settingsStore. It is consumed by signalsCollector, the entries group,
     * settingsTriple, pipelineFactory, the Network service and adStage, all of which are built
     * later in the constructor.
     */
    public final LazyProvider storedSettings;
    public final LazyProvider contextConfig;
    /**
     * Combines context, device info, preferences, configHolder, contextConfig, the base sequencer
     * and the config source. It feeds signalsCollector, the settings provider,
     * deviceConfiguration, both GraphFactory uses, contextGroup and pipelineFactory.
     */
    public final LazyProvider configuration;
    public final SignalsCollector signalsCollector;
    public final ConfigCache configCache;
    /**
     * A single instance shared by renderer, policy8 and coordinatorFactory, so all three receive
     * the same map provider.
     */
    public final LazyProvider cacheMap;
    public final LazyProvider renderer;
    public final LazyProvider signalsSource;
    public final LazyProvider rendererSource;
    public final LazyProvider slotProvider;
    public final LazyProvider settingsMapper;
    /**
     * Pairs the network client with the application. IndexedWrapper wraps it nine times across the
     * constructor, once for each index from 0 to 8. Six of those wrappers become public fields.
     */
    public final LazyProvider networkPair;
    public final IndexedWrapper networkWrapper;
    public final LazyProvider defaultValues;
    public final PairHolder contextHolderPair;
    public final LazyProvider clockBinding;
    /**
     * The most widely reused binding in the graph. Handlers, scoped entries, renderer binders,
     * pipelines and network services all take it, so it must be assigned before any of them.
     */
    public final LazyProvider contextBinding;
    public final LazyProvider configBinding;
    public final LazyProvider templateBinding;
    public final LazyProvider deviceConfiguration;
    public final LoggerProvider loggerProvider;
    /**
     * Pairs the scheduler with schedulerContext. SourceWrapper wraps it under indices 26, 2, 1 and
     * 0, and ValueFactory under 27, 28 and 29.
     */
    public final LazyProvider schedulerBinding;
    public final LazyProvider contextQuad;
    public final LazyProvider coordinator;
    public final LazyProvider dispatcherSet;
    public final LazyProvider sdkGraph;
    public final LazyProvider settingsTriple;
    public final LazyProvider renderingPipeline;
    /**
     * The outermost binding. It is assembled from almost every local graph built before it, and
     * only the subcomponent bindings are created after it.
     */
    public final LazyProvider adManager;
    public final IndexedWrapper networkEntry2;
    public final IdSequencer sequencer18;
    public final ValueFactory schedulerValue28;
    public final IndexedWrapper networkEntry0;
    public final ListenerFactory dispatcherListener5;
    public final HandlerRegistry handlerRegistry;
    public final ValueFactory schedulerValue27;
    public final LazyProvider templateMapper17;
    /**
     * Unlike the fields around them, the fields from here down to dispatcherListener3 are not
     * final. Inside this class each of them is assigned exactly once, in the constructor.
     */
    public IndexedWrapper networkEntry6;
    public ListenerFactory dispatcherListener1;
    public ValueFactory schedulerValue29;
    public LazyProvider templateMapper19;
    public IndexedWrapper networkEntry7;
    public ListenerFactory dispatcherListener4;
    public ListenerFactory dispatcherListener10;
    public IdSequencer sequencer21;
    public IdSequencer sequencer23;
    public ListenerFactory dispatcherListener13;
    public LazyProvider schedulerSource0;
    public LazyProvider contextSource3;
    public LazyProvider templateMapper21;
    public LazyProvider deviceMapper25;
    public IndexedWrapper networkEntry3;
    public ListenerFactory dispatcherListener6;
    public IdSequencer sequencer19;
    public LazyProvider coordinatorEntry18;
    public IndexedWrapper networkEntry5;
    public ListenerFactory dispatcherListener12;
    public LazyProvider networkListenerSet;
    public ListenerFactory dispatcherListener0;
    public ComponentRegistry componentRegistry;
    public ListenerFactory dispatcherListener3;
    public final EventBinder eventBinder;
    public final ListenerFactory dispatcherListener7;
    public final IndexedWrapper storeEntry9;
    public final IdSequencer sequencer22;
    public final LazyProvider dispatcherListenerSet;

    /**
     * contextHolder is used directly by ContextScope, ContextBoundFactory, ContextValueFactory and
     * HandlerRegistry, and mediaSource appears only in one ProviderWrapper. templateCatalog and
     * configCatalog go through InstanceProvider.ofNullable, while this component itself goes
     * through InstanceProvider.of.
     */
    public AppComponent(AppModule appModule, MediaSource mediaSource, AdLogger adLogger, EventDispatcher eventDispatcher, ContextHolder contextHolder, SdkContext sdkContext, TemplateCatalog templateCatalog, ConfigCatalog configCatalog) {
        this.appModule = appModule;
        this.adLogger = adLogger;
        // Assigned first because contextConfig, configuration and signalsCollector, built in the
        // next statements, each take configHolder as an argument.
        this.configHolder = new ContextScope(contextHolder);
        LazyProvider settingsStore = appModule.settingsStore;
        // Must exist before signalsCollector, which receives it as a constructor argument a few
        // lines down.
        this.storedSettings = LazyProvider.of(new FieldProvider(settingsStore, 21));
        // Has to be assigned before configuration, which takes it as an input. Reversing the two
        // would hand the configuration factory a null.
        this.contextConfig = LazyProvider.of(new IndexedFactory(this.configHolder, 2));
        ContextProvider context = appModule.contextProvider;
        LazyProvider deviceInfo = appModule.deviceInfo;
        PreferencesProvider preferences = appModule.preferences;
        // One shared sequencer instance that goes to configuration, signalsCollector, the logger
        // list, triple7, multi6 and renderer2.
        IdSequencer baseSequencer = StaticProviders.BASE;
        LazyProvider configSource = appModule.configSource;
        this.configuration = LazyProvider.of(new ConfigurationProvider(context, deviceInfo, preferences, this.configHolder, this.contextConfig, baseSequencer, configSource));
        InstanceProvider application = appModule.application;
        ExecutorProvider executor = appModule.executor;
        // Stored as a plain object rather than through LazyProvider.of. It is finally handed to
        // CoreFactory as that factory's first argument when adManager is built.
        this.signalsCollector = new SignalsCollector(application, context, executor, this.configHolder, baseSequencer, this.storedSettings, this.configuration);
        // Shared by renderer and coordinatorFactory, so both receive the same cache object.
        this.configCache = new ConfigCache(context);
        this.cacheMap = LazyProvider.of(MapUtils.DEFAULT_FACTORY);
        IdSequencer rendererSequencer = FallbackProviders.RENDERER;
        // Takes configCache and cacheMap, so both must already be assigned. It is later reused by
        // templateBinding, renderingPipeline and renderingFactory.
        this.renderer = LazyProvider.of(new RendererFactory(context, this.configCache, executor, rendererSequencer, this.cacheMap, 1));
        this.signalsSource = LazyProvider.of(DefaultValues.SIGNALS);
        this.rendererSource = LazyProvider.of(Assertions.RENDERER);
        int mapCapacity = MapProvider.DEFAULT_SIZE;
        // LinkedHashMap keeps insertion order, so iterating the slots yields the signals entry
        // before the renderer entry. A repeated key would replace the earlier provider.
        LinkedHashMap slotMap = MapUtils.newLinkedHashMap(2);
        SlotKey signalsKey = SlotKey.SIGNALS;
        LazyProvider signals = this.signalsSource;
        // Each key and provider passes through ZoneTrackerHelper.checkNotNull before it is put, with
        // "key" and "provider" naming which side was checked.
        ZoneTrackerHelper.checkNotNull(signalsKey, "key");
        ZoneTrackerHelper.checkNotNull(signals, "provider");
        slotMap.put(signalsKey, signals);
        SlotKey rendererKey = SlotKey.RENDERER;
        LazyProvider rendererSlot = this.rendererSource;
        ZoneTrackerHelper.checkNotNull(rendererKey, "key");
        ZoneTrackerHelper.checkNotNull(rendererSlot, "provider");
        slotMap.put(rendererKey, rendererSlot);
        // The slot map is combined with renderer under index 15 and then wrapped under index 14.
        // The result is slotProvider, which joins the sources list as a collection entry.
        MapProvider slots = new MapProvider(slotMap);
        BiFactory combined15 = new BiFactory(this.renderer, slots, 15);
        this.slotProvider = LazyProvider.of(new ProviderWrapper(combined15, 14));
        // The two numbers given to ListProvider.builder equal the counts of addProvider and
        // addCollectionProvider calls that follow. Here that is two and zero; for the entries list
        // further down it is 42 and 2. Every builder in this constructor keeps the two numbers in
        // step with its calls.
        ListBuilder settingsBuilder = ListProvider.builder(2, 0);
        settingsBuilder.addProvider(StaticProviders.SETTINGS);
        settingsBuilder.addProvider(ConstantProviders.SETTINGS);
        ListProvider settingsList = settingsBuilder.build();
        LazyProvider timeSource = appModule.timeSource;
        // Kept local rather than stored in a field; the rest of the graph reaches it only through
        // settingsMapper.
        LazyProvider settings = LazyProvider.of(new SettingsProvider(this.configuration, settingsList, timeSource, 9));
        this.settingsMapper = LazyProvider.of(new MapperFactory(settings, 27));
        LazyProvider networkClient = appModule.networkClient;
        this.networkPair = LazyProvider.of(new PairProvider(networkClient, application, 23));
        // Index 8 of networkPair. It is added as a collection entry of the sources list.
        this.networkWrapper = new IndexedWrapper(this.networkPair, 8);
        this.defaultValues = LazyProvider.of(DefaultValues.VALUES);
        IndexedWrapper indexed19 = new IndexedWrapper(context, 19);
        LazyProvider packageInfo = appModule.packageInfo;
        // Pairs context, viewed through index 19, with package info. The clock binding chain and
        // composite6 both consume this pair.
        this.contextHolderPair = new PairHolder(indexed19, packageInfo);
        ClockProvider clock = appModule.clock;
        // A two-level combination: the context pair with the clock under index 24, then
        // defaultValues with that result under index 25. The outcome is wrapped under index 17 to
        // form clockBinding.
        BiFactory combined24 = new BiFactory(this.contextHolderPair, clock, 24);
        BiFactory combined25 = new BiFactory(this.defaultValues, combined24, 25);
        this.clockBinding = LazyProvider.of(new ProviderWrapper(combined25, 17));
        // Four sources in a fixed order. slotProvider and networkWrapper go in as collections, and
        // settingsMapper and clockBinding as single providers, which gives the counts 2 and 2.
        ListBuilder sourcesBuilder = ListProvider.builder(2, 2);
        sourcesBuilder.addCollectionProvider(this.slotProvider);
        sourcesBuilder.addProvider(this.settingsMapper);
        sourcesBuilder.addCollectionProvider(this.networkWrapper);
        sourcesBuilder.addProvider(this.clockBinding);
        ListProvider sourcesList = sourcesBuilder.build();
        ListHolder sourcesHolder = new ListHolder(sourcesList, 23);
        LazyProvider rootScope = appModule.rootScope;
        // The sources list is held under index 23 and scoped by rootScope. This one scopedSources
        // is passed on to sourcesPair, coordinatorFactory, both delegate renderers,
        // pipelineFactory, combined22, adStage and adManager.
        LazyProvider scopedSources = LazyProvider.of(new ScopedProvider(rootScope, sourcesHolder));

        // Handlers looked up by command name
        ConsentProvider consentState = appModule.consentState;
        // Two consent handlers: one over consentState and one over inspectorState. They form the
        // first of the two handler maps.
        ValueFactory measurementNpaHandler = new ValueFactory(consentState, 13);
        LazyProvider inspectorState = appModule.inspectorState;
        ValueFactory inspectorServerDataHandler = new ValueFactory(inspectorState, 10);
        LinkedHashMap consentMap = MapUtils.newLinkedHashMap(2);
        // Keys are the exact command strings, and LinkedHashMap.put replaces the handler if a key
        // repeats. The map keeps the order in which entries are inserted.
        consentMap.put("setAppMeasurementNPA", measurementNpaHandler);
        consentMap.put("setInspectorServerData", inspectorServerDataHandler);
        MapProvider consentHandlers = new MapProvider(consentMap);
        ContextProvider sharedContext = appModule.contextProvider;
        // Built from the raw contextHolder plus the module's context provider. It must come before
        // cookieHandler, the first of the many objects that take it.
        this.contextBinding = LazyProvider.of(new ContextBoundFactory(contextHolder, sharedContext, 1));
        ValueFactory cookieHandler = new ValueFactory(this.contextBinding, 14);
        LazyProvider browserSettings = appModule.browserSettings;
        ValueFactory renderInBrowserHandler = new ValueFactory(browserSettings, 12);
        // This handler is wrapped in LazyProvider.of, while contentVerticalOptOutHandler next to
        // it is not. Both are built over clock, with indices 7 and 8.
        LazyProvider contentUrlOptOutHandler = LazyProvider.of(new ValueFactory(clock, 7));
        ValueFactory contentVerticalOptOutHandler = new ValueFactory(clock, 8);
        ValueFactory measurementConsentHandler = new ValueFactory(sharedContext, 11);
        ValueFactory inspectorGestureHandler = new ValueFactory(inspectorState, 9);
        ValueFactory testModeHandler = new ValueFactory(inspectorState, 15);
        ProviderSource privacyConsentHandler = LazyProvider.of(StaticProviders.PRIVACY_CONSENT);
        // The same indexed21 view also goes into serviceFactory further down, so the topics
        // handler and that service share one wrapper.
        IndexedWrapper indexed21 = new IndexedWrapper(sharedContext, 21);
        ProviderWrapper topicsHandler = new ProviderWrapper(indexed21, 0);
        // Sized for the nine puts that follow, one per command name.
        MapBuilder handlerBuilder = new MapBuilder(9);
        handlerBuilder.put("setCookie", cookieHandler);
        handlerBuilder.put("setRenderInBrowser", renderInBrowserHandler);
        handlerBuilder.put("contentUrlOptedOutSetting", contentUrlOptOutHandler);
        handlerBuilder.put("contentVerticalOptedOutSetting", contentVerticalOptOutHandler);
        handlerBuilder.put("setAppMeasurementConsentConfig", measurementConsentHandler);
        handlerBuilder.put("setInspectorGesture", inspectorGestureHandler);
        handlerBuilder.put("setTestMode", testModeHandler);
        handlerBuilder.put("setPrivacyPreservingApiConsent", privacyConsentHandler);
        handlerBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsHandler);
        MapProvider commandHandlers = handlerBuilder.build();
        // Joins the two-entry consent map and the nine-entry command map under index 2. The pair
        // reaches CoreFactory as its fourth argument.
        BiFactory handlerMaps = new BiFactory(consentHandlers, commandHandlers, 2);

        TripleFactory triple3 = new TripleFactory(appModule.idProvider, appModule.appInfo, appModule.userAgent, 3);
        // Has to be assigned before sdkState on the next line, which takes configBinding as its
        // fourth input.
        this.configBinding = LazyProvider.of(new ContextBoundFactory(contextHolder, this.contextConfig, 0));
        // Feeds sdkGraph, recursiveRenderer, rendererSelector, quad3 and pipelineFactory, so it
        // has to be built before any of them.
        LazyProvider sdkState = LazyProvider.of(new CompositeFactory(sdkContext, appModule.timeSource, triple3, this.configBinding, appModule.eventLog));
        // Used twice: as the source of field18 in the dispatch list and as an argument of
        // graphFactory.
        LazyProvider preferencePolicy = LazyProvider.of(new PolicyFactory(sharedContext, appModule.preferences, 11));
        FieldProvider field18 = new FieldProvider(preferencePolicy, 18);
        InstanceProvider templateInstance = InstanceProvider.ofNullable(templateCatalog);
        // MapperFactory wraps templateBinding six times, under each index from 17 to 22. Three of
        // those mappers are lists entries here, and three are public fields assigned at the end.
        this.templateBinding = LazyProvider.of(new BoundFactory(this.renderer, templateInstance, 1));
        LazyProvider templateMapper18 = LazyProvider.of(new MapperFactory(this.templateBinding, 18));
        // MapperFactory wraps deviceConfiguration under indices 24, 23 and 25, for the dispatch
        // list, the network list and a public field.
        this.deviceConfiguration = LazyProvider.of(new PairProvider(this.configuration, appModule.deviceInfo, 21));
        LazyProvider deviceMapper24 = LazyProvider.of(new MapperFactory(this.deviceConfiguration, 24));
        IndexedWrapper indexed1 = new IndexedWrapper(this.networkPair, 1);
        ListenerFactory listener2 = new ListenerFactory(eventDispatcher, 2);
        LazyProvider store = AppModule.accessStore(appModule);
        // Combines the module's store with configHolder and contextConfig. IndexedWrapper views it
        // under indices 11, 10 and 9.
        LazyProvider storeContext = LazyProvider.of(new ContextFactory(store, this.configHolder, this.contextConfig));
        IndexedWrapper indexed11 = new IndexedWrapper(storeContext, 11);
        IndexedWrapper indexed12 = new IndexedWrapper(this.contextBinding, 12);
        // Combines contextBinding with its own index 12 view. The result is shared by
        // contextFactory, contextGroup and coordinatorFactory.
        LazyProvider contextBindingPair = LazyProvider.of(new BiFactory(this.contextBinding, indexed12, 19));
        LazyProvider sourcesPair = LazyProvider.of(new PairProvider(scopedSources, this.contextBinding, 26));
        // App state, configHolder, context and display state are combined under index 4. Once
        // scoped, this becomes the first entry of the entries list.
        QuadFactory quad4 = new QuadFactory(AppModule.accessAppState(appModule), this.configHolder, AppModule.accessContext(appModule), AppModule.accessDisplayState(appModule), 4);
        ScopedProvider scoped0 = new ScopedProvider(quad4, AppModule.accessBackground(appModule), 0);
        // Assigned here because wrapped7 needs it on the next line. rendererMaps later receives
        // this same instance.
        this.loggerProvider = new LoggerProvider(adLogger);
        ProviderWrapper wrapped7 = new ProviderWrapper(this.loggerProvider, 7);
        ListBuilder loggerBuilder = ListProvider.builder(1, 1);
        loggerBuilder.addCollectionProvider(wrapped7);
        loggerBuilder.addProvider(baseSequencer);
        // One collection entry and one single entry. The list is shared by policy7, settings11 and
        // indexed25.
        ListProvider loggerList = loggerBuilder.build();
        PolicyFactory policy7 = new PolicyFactory(AppModule.accessContext(appModule), loggerList, 7);
        // Most entries follow one pattern: a factory is wrapped in a ScopedProvider together with
        // the background provider and an index. Across the entries list, those indices cover 0 to
        // 20, each used once.
        ScopedProvider scoped15 = new ScopedProvider(policy7, AppModule.accessBackground(appModule), 15);
        TripleFactory triple4 = new TripleFactory(AppModule.accessNetwork(appModule), AppModule.accessTimer(appModule), appModule.adCache, 4);
        ScopedProvider scoped1 = new ScopedProvider(triple4, AppModule.accessBackground(appModule), 1);
        FieldProvider field6 = new FieldProvider(this.contextBinding, 6);
        ScopedProvider scoped9 = new ScopedProvider(field6, AppModule.accessBackground(appModule), 9);
        FieldProvider field5 = new FieldProvider(AppModule.accessContext(appModule), 5);
        ScopedProvider scoped8 = new ScopedProvider(field5, AppModule.accessBackground(appModule), 8);
        IndexedWrapper indexed29 = new IndexedWrapper(AppModule.accessContext(appModule), 29);
        ScopedProvider scoped5 = new ScopedProvider(indexed29, AppModule.accessBackground(appModule), 5);
        TripleFactory triple9 = new TripleFactory(AppModule.accessContext(appModule), AppModule.accessExecutor(appModule), appModule.versionInfo, 9);
        ScopedProvider scoped18 = new ScopedProvider(triple9, AppModule.accessBackground(appModule), 18);
        PolicyFactory policy5 = new PolicyFactory(AppModule.accessAppState(appModule), AppModule.accessBackground(appModule), 5);
        FieldProvider field13 = new FieldProvider(AppModule.accessContext(appModule), 13);
        ScopedProvider scoped20 = new ScopedProvider(field13, AppModule.accessBackground(appModule), 20);
        PolicyFactory policy4 = new PolicyFactory(appModule.requestQueue, AppModule.accessBackground(appModule), 4);
        new Constant(24);
        FieldProvider field4 = new FieldProvider(AppModule.accessBackground(appModule), 4);
        PolicyFactory policy9 = new PolicyFactory(AppModule.accessDisplay(appModule), AppModule.accessContext(appModule), 9);
        ScopedProvider scoped17 = new ScopedProvider(policy9, AppModule.accessBackground(appModule), 17);
        new Constant(23);
        FieldProvider field3 = new FieldProvider(AppModule.accessBackground(appModule), 3);
        FieldProvider field10 = new FieldProvider(AppModule.accessMedia(appModule), 10);
        ScopedProvider scoped14 = new ScopedProvider(field10, AppModule.accessBackground(appModule), 14);
        IndexedWrapper indexed27 = new IndexedWrapper(AppModule.accessDisplayState(appModule), 27);
        ScopedProvider scoped3 = new ScopedProvider(indexed27, AppModule.accessBackground(appModule), 3);
        FieldProvider field12 = new FieldProvider(AppModule.accessContext(appModule), 12);
        ScopedProvider scoped19 = new ScopedProvider(field12, AppModule.accessBackground(appModule), 19);
        InstanceProvider configInstance = InstanceProvider.ofNullable(configCatalog);
        CatalogFactory catalog2 = new CatalogFactory(configInstance, 2);
        ScopedProvider scoped6 = new ScopedProvider(catalog2, AppModule.accessBackground(appModule), 6);
        TripleFactory triple7 = new TripleFactory(appModule.trackingState, this.configHolder, baseSequencer, 7);
        ScopedProvider scoped7 = new ScopedProvider(triple7, AppModule.accessBackground(appModule), 7);
        new Constant(22);
        FieldProvider field2 = new FieldProvider(AppModule.accessBackground(appModule), 2);
        FieldProvider field9 = new FieldProvider(AppModule.accessStore(appModule), 9);
        ScopedProvider scoped13 = new ScopedProvider(field9, AppModule.accessBackground(appModule), 13);
        FieldProvider field8 = new FieldProvider(this.configHolder, 8);
        ScopedProvider scoped11 = new ScopedProvider(field8, AppModule.accessBackground(appModule), 11);
        PolicyFactory policy2 = new PolicyFactory(this.configHolder, appModule.locationState, 2);
        // Unlike its neighbours, policy2 is joined with the background provider through BiFactory
        // under index 29 rather than through a ScopedProvider.
        BiFactory combined29 = new BiFactory(policy2, AppModule.accessBackground(appModule), 29);
        TripleFactory triple8 = new TripleFactory(AppModule.accessContext(appModule), this.configHolder, AppModule.accessExecutor(appModule), 8);
        ScopedProvider scoped16 = new ScopedProvider(triple8, AppModule.accessBackground(appModule), 16);
        IndexedWrapper indexed28 = new IndexedWrapper(AppModule.accessExecutor(appModule), 28);
        ScopedProvider scoped4 = new ScopedProvider(indexed28, AppModule.accessBackground(appModule), 4);
        FieldProvider field7 = new FieldProvider(AppModule.accessContext(appModule), 7);
        ScopedProvider scoped10 = new ScopedProvider(field7, AppModule.accessContext(appModule), 10);
        PolicyFactory policy6 = new PolicyFactory(AppModule.accessContext(appModule), appModule.webViewPool, 6);
        ScopedProvider scoped12 = new ScopedProvider(policy6, AppModule.accessBackground(appModule), 12);
        IndexedWrapper indexed26 = new IndexedWrapper(AppModule.accessContext(appModule), 26);
        ScopedProvider scoped2 = new ScopedProvider(indexed26, AppModule.accessBackground(appModule), 2);
        ContextFactory contextFactory = new ContextFactory(this.configHolder, contextBindingPair, AppModule.accessClock(appModule));
        ProviderWrapper wrapped1 = new ProviderWrapper(mediaSource, 1);
        SettingsProvider settings11 = new SettingsProvider(wrapped1, this.contextBinding, loggerList, 11);
        LazyProvider schedulerContext = LazyProvider.of(new TripleFactory(AppModule.accessScheduler(appModule), AppModule.accessPreferences(appModule), this.configHolder, 1));
        // The scheduler is paired with schedulerContext, which is itself built from the scheduler,
        // preferences and configHolder. It must exist before source26 and every later scheduler
        // wrapper.
        this.schedulerBinding = LazyProvider.of(new PairProvider(AppModule.accessScheduler(appModule), schedulerContext, 7));
        SourceWrapper source26 = new SourceWrapper(this.schedulerBinding, 26);
        // The first of two GraphFactory instances; it enters the entries list. The second, built
        // with a different argument list, becomes sdkGraph.
        GraphFactory graphFactory = new GraphFactory(AppModule.accessContext(appModule), source26, AppModule.accessConfig(appModule), this.schedulerBinding, preferencePolicy, this.configHolder, this.configuration, AppModule.accessFiles(appModule), appModule.viewTracker);
        PolicyFactory policy1 = new PolicyFactory(AppModule.accessScheduler(appModule), this.configHolder, 1);
        IndexedWrapper indexed25 = new IndexedWrapper(loggerList, 25);
        ContextValueFactory contextValue0 = new ContextValueFactory(contextHolder, 0);
        ProviderWrapper wrapped18 = new ProviderWrapper(contextValue0, 18);
        GroupFactory contextGroup = new GroupFactory(indexed12, contextBindingPair, AppModule.accessContext(appModule), this.configuration);
        FieldProvider field11 = new FieldProvider(templateInstance, 11);
        TripleFactory triple5 = new TripleFactory(this.configHolder, AppModule.accessExecutor(appModule), AppModule.accessPreferences(appModule), 5);
        LazyProvider mainThreadPair = LazyProvider.of(new PairProvider(AppModule.accessMainThread(appModule), AppModule.accessContext(appModule), 25));
        PolicyFactory policy3 = new PolicyFactory(mainThreadPair, AppModule.accessBackground(appModule), 3);
        LazyProvider networkEntry22 = LazyProvider.of(new IndexedWrapper(AppModule.accessNetwork(appModule), 22));
        MultiFactory multi6 = new MultiFactory(AppModule.accessBackground(appModule), baseSequencer, appModule.mediaCache, this.contextBinding, this.configHolder, networkEntry22, AppModule.accessNetwork(appModule), appModule.pingSender, 6);
        PolicyFactory policy8 = new PolicyFactory(this.cacheMap, this.contextConfig, 8);
        RendererFactory renderer2 = new RendererFactory(AppModule.accessBackground(appModule), baseSequencer, this.contextBinding, this.configHolder, AppModule.accessApplication(appModule), 2);
        TripleFactory triple6 = new TripleFactory(AppModule.accessContext(appModule), AppModule.accessDisplayState(appModule), AppModule.accessBackground(appModule), 6);
        IndexedWrapper indexed24 = new IndexedWrapper(AppModule.accessContext(appModule), 24);
        ServiceFactory serviceFactory = new ServiceFactory(AppModule.accessClock(appModule), AppModule.accessContext(appModule), AppModule.accessBackground(appModule), indexed21, this.configHolder, AppModule.accessExecutor(appModule));
        // 44 entries in total. field2 and scoped10 go in as collections, and the other 42 go in as
        // single providers. appModule.extraHandler is the only entry taken straight from the
        // module without wrapping.
        ListBuilder entriesBuilder = ListProvider.builder(42, 2);
        entriesBuilder.addProvider(scoped0);
        entriesBuilder.addProvider(scoped15);
        entriesBuilder.addProvider(scoped1);
        entriesBuilder.addProvider(scoped9);
        entriesBuilder.addProvider(scoped8);
        entriesBuilder.addProvider(scoped5);
        entriesBuilder.addProvider(scoped18);
        entriesBuilder.addProvider(policy5);
        entriesBuilder.addProvider(scoped20);
        entriesBuilder.addProvider(policy4);
        entriesBuilder.addProvider(field4);
        entriesBuilder.addProvider(scoped17);
        entriesBuilder.addProvider(field3);
        entriesBuilder.addProvider(scoped14);
        entriesBuilder.addProvider(scoped3);
        entriesBuilder.addProvider(scoped19);
        entriesBuilder.addProvider(scoped6);
        entriesBuilder.addProvider(scoped7);
        entriesBuilder.addCollectionProvider(field2);
        entriesBuilder.addProvider(scoped13);
        entriesBuilder.addProvider(scoped11);
        entriesBuilder.addProvider(combined29);
        entriesBuilder.addProvider(scoped16);
        entriesBuilder.addProvider(scoped4);
        entriesBuilder.addCollectionProvider(scoped10);
        entriesBuilder.addProvider(scoped12);
        entriesBuilder.addProvider(scoped2);
        entriesBuilder.addProvider(contextFactory);
        entriesBuilder.addProvider(settings11);
        entriesBuilder.addProvider(graphFactory);
        entriesBuilder.addProvider(policy1);
        entriesBuilder.addProvider(indexed25);
        entriesBuilder.addProvider(wrapped18);
        entriesBuilder.addProvider(contextGroup);
        entriesBuilder.addProvider(field11);
        entriesBuilder.addProvider(triple5);
        entriesBuilder.addProvider(policy3);
        entriesBuilder.addProvider(appModule.extraHandler);
        entriesBuilder.addProvider(multi6);
        entriesBuilder.addProvider(policy8);
        entriesBuilder.addProvider(renderer2);
        entriesBuilder.addProvider(triple6);
        entriesBuilder.addProvider(indexed24);
        entriesBuilder.addProvider(serviceFactory);
        ListProvider entries = entriesBuilder.build();
        // The entries list is grouped with context, storedSettings and the reporter under index
        // 17. The group then becomes the ninth argument of coordinatorFactory.
        GroupFactory entriesGroup = new GroupFactory(AppModule.accessContext(appModule), entries, this.storedSettings, AppModule.accessReporter(appModule), 17);
        // Combines scheduler, files, configHolder and contextConfig. SourceWrapper views it under
        // index 4 for contextListHolder and under index 3 for the contextSource3 field.
        this.contextQuad = LazyProvider.of(new QuadFactory(AppModule.accessScheduler(appModule), AppModule.accessFiles(appModule), this.configHolder, this.contextConfig, 0));
        LazyProvider contextSource4 = LazyProvider.of(new SourceWrapper(this.contextQuad, 4));
        ListBuilder contextSourceBuilder = ListProvider.builder(0, 1);
        contextSourceBuilder.addCollectionProvider(contextSource4);
        ListProvider contextSourceList = contextSourceBuilder.build();
        LazyProvider contextListHolder = LazyProvider.of(new ListHolder(contextSourceList, 15));
        // Kept as a local, and used in two places: inside composite6, which leads to the
        // coordinator binding, and directly as an argument of CoreFactory for adManager.
        CoordinatorFactory coordinatorFactory = new CoordinatorFactory(scopedSources, AppModule.accessExecutor(appModule), indexed12, this.configCache, contextBindingPair, sourcesPair, AppModule.accessClock(appModule), this.cacheMap, entriesGroup, this.configHolder, contextListHolder);
        CompositeFactory composite6 = new CompositeFactory((ProviderSource) AppModule.accessContext(appModule), (FactorySource) coordinatorFactory, this.defaultValues, (ProviderSource) this.contextHolderPair, (FactorySource) AppModule.accessClock(appModule), 6);
        // composite6 is combined with the clock under index 23. IndexedWrapper then views the
        // coordinator under index 17 for the dispatch list and under index 18 for a public field.
        this.coordinator = LazyProvider.of(new BiFactory(composite6, AppModule.accessClock(appModule), 23));
        LazyProvider coordinatorEntry17 = LazyProvider.of(new IndexedWrapper(this.coordinator, 17));
        // Five single entries and two collections. The order is field18, templateMapper18,
        // deviceMapper24, indexed1, listener2, indexed11, coordinatorEntry17.
        ListBuilder dispatchBuilder = ListProvider.builder(5, 2);
        dispatchBuilder.addProvider(field18);
        dispatchBuilder.addProvider(templateMapper18);
        dispatchBuilder.addProvider(deviceMapper24);
        dispatchBuilder.addCollectionProvider(indexed1);
        dispatchBuilder.addCollectionProvider(listener2);
        dispatchBuilder.addProvider(indexed11);
        dispatchBuilder.addProvider(coordinatorEntry17);
        ListProvider dispatchList = dispatchBuilder.build();
        // Pairs eventDispatcher with the dispatch list under index 9. It must be assigned before
        // pipelineFactory, which takes it as an argument.
        this.dispatcherSet = LazyProvider.of(new BiFactory(eventDispatcher, dispatchList, 9));
        ContextValueFactory contextValue1 = new ContextValueFactory(contextHolder, 1);
        LazyProvider preset = LazyProvider.of(PresetProviders.DEFAULT);
        // Built from sdkState, executor, source26, config, contextBinding, contextValue1, the
        // preset, the scheduler and the main thread. quad3 and pipelineFactory read it, so it must
        // come before them.
        this.sdkGraph = LazyProvider.of(new GraphFactory(sdkState, AppModule.accessExecutor(appModule), source26, AppModule.accessConfig(appModule), this.contextBinding, contextValue1, preset, AppModule.accessScheduler(appModule), AppModule.accessMainThread(appModule)));

        // Renderers looked up by name
        ProviderWrapper wrapped6 = new ProviderWrapper(adLogger, 6);
        // Shared by recursiveRenderer and rendererSelector, as are listener14 and wrapped6.
        ContextValueFactory contextValue2 = new ContextValueFactory(contextHolder, 2);
        ListenerFactory listener14 = new ListenerFactory(eventDispatcher, 14);
        RecursiveRendererFactory recursiveRenderer = new RecursiveRendererFactory(AppModule.accessApplication(appModule), wrapped6, contextValue2, listener14, sdkState, this.configBinding);
        MapBuilder recursiveBuilder = MapProvider.builder(1);
        // A one-entry map; the key string is the name under which this renderer can be found.
        recursiveBuilder.put("RecursiveRendererNative", recursiveRenderer);
        MapProvider recursiveRenderers = recursiveBuilder.build();
        // Wraps this component itself so the two RendererBinder instances and firstPartyRenderer
        // receive it. The bindings assigned after adManager are not yet set at this point.
        InstanceProvider selfInstance = InstanceProvider.of(this);
        RendererBinder rendererBinder2 = new RendererBinder(this.contextBinding, selfInstance, AppModule.accessRenderers(appModule), 2);
        // Both delegate renderers are GroupFactory objects with index 13 over scopedSources and
        // the adapters. They differ in their third argument (the renderer registry here, policy0
        // for RTB) and in their binder.
        GroupFactory thirdPartyRenderer = new GroupFactory(scopedSources, AppModule.accessAdapters(appModule), appModule.rendererRegistry, rendererBinder2, 13);
        PolicyFactory policy0 = new PolicyFactory(networkEntry22, AppModule.accessNetwork(appModule), 0);
        RendererBinder rendererBinder3 = new RendererBinder(this.contextBinding, selfInstance, AppModule.accessExecutor(appModule), 3);
        GroupFactory rtbRenderer = new GroupFactory(scopedSources, AppModule.accessAdapters(appModule), policy0, rendererBinder3, 13);
        MapBuilder delegateBuilder = MapProvider.builder(2);
        delegateBuilder.put("ThirdPartyRenderer", thirdPartyRenderer);
        delegateBuilder.put("RtbRendererNative", rtbRenderer);
        MapProvider delegateRenderers = delegateBuilder.build();
        ProviderSource contextValueSource = LazyProvider.of(new ValueFactory(AppModule.accessContext(appModule), 5));
        ProviderSource schedulerPair = LazyProvider.of(new PairProvider(contextValueSource, AppModule.accessScheduler(appModule), 20));
        // Must be assigned before renderingPipeline, which takes settingsTriple as its third
        // input.
        this.settingsTriple = LazyProvider.of(new TripleFactory(AppModule.accessContext(appModule), AppModule.accessBackground(appModule), this.storedSettings, 0));
        LifecycleProvider lifecycle = appModule.lifecycle;
        SourceWrapper source25 = new SourceWrapper(lifecycle, 25);
        LazyProvider pipelineMainThread = AppModule.accessMainThread(appModule);
        ExecutorProvider pipelineExecutor = AppModule.accessExecutor(appModule);
        AppModule.accessInitializer(appModule);
        // A single instance that is given to both renderingStage and renderingFactory.
        this.renderingPipeline = LazyProvider.of(new MultiFactory(this.contextBinding, pipelineMainThread, this.settingsTriple, pipelineExecutor, this.renderer, source25, AppModule.accessTracker(appModule), AppModule.accessEvents(appModule)));
        // Shared by renderingStage, renderingFactory and firstPartyRenderer.
        LazyProvider registryFactory = LazyProvider.of(MapUtils.REGISTRY_FACTORY);
        LazyProvider renderingStage = LazyProvider.of(new MultiFactory(this.configHolder, AppModule.accessRenderers(appModule), this.renderingPipeline, this.contextBinding, AppModule.accessReporter(appModule), AppModule.accessStats(appModule), appModule.errorReporter, registryFactory));
        LazyProvider renderingMainThread = AppModule.accessMainThread(appModule);
        ExecutorProvider renderingExecutor = AppModule.accessExecutor(appModule);
        AppModule.accessInitializer(appModule);
        RenderingFactory renderingFactory = new RenderingFactory(this.contextBinding, schedulerPair, renderingMainThread, renderingExecutor, this.renderer, this.configHolder, renderingStage, this.renderingPipeline, AppModule.accessBackground(appModule), AppModule.accessReporter(appModule), AppModule.accessStats(appModule), appModule.errorReporter, registryFactory, AppModule.accessTracker(appModule), AppModule.accessEvents(appModule));
        ProviderWrapper wrapped11 = new ProviderWrapper(renderingFactory, 11);
        // Combines renderingFactory with its own index 11 wrapper under index 12. This combination
        // is the only rendering input of firstPartyRenderer.
        BiFactory combined12 = new BiFactory(renderingFactory, wrapped11, 12);
        GroupFactory firstPartyRenderer = new GroupFactory(selfInstance, combined12, appModule.impressionStore, registryFactory);
        MapBuilder firstPartyBuilder = MapProvider.builder(1);
        firstPartyBuilder.put("FirstPartyRenderer", firstPartyRenderer);
        MapProvider firstPartyRenderers = firstPartyBuilder.build();
        LazyProvider rendererSelector = LazyProvider.of(new RecursiveRendererFactory(AppModule.accessApplication(appModule), contextValue2, listener14, wrapped6, appModule.lifecycle, sdkState));
        // Gathers the recursive map, the two-entry delegate map, the first-party map, the selector
        // and loggerProvider. Both quad3 and pipelineFactory receive the result.
        LazyProvider rendererMaps = LazyProvider.of(new CompositeFactory(recursiveRenderers, delegateRenderers, firstPartyRenderers, rendererSelector, this.loggerProvider));
        QuadFactory quad3 = new QuadFactory(AppModule.accessBackground(appModule), rendererMaps, sdkState, this.sdkGraph, 3);
        // Takes dispatcherSet, sdkGraph and rendererMaps among its twelve inputs. It becomes
        // CoreFactory's fifth argument.
        PipelineFactory pipelineFactory = new PipelineFactory(AppModule.accessContext(appModule), scopedSources, sdkState, this.dispatcherSet, this.sdkGraph, AppModule.accessStats(appModule), rendererMaps, AppModule.accessBackground(appModule), this.configBinding, this.storedSettings, quad3, this.configuration);
        SourceWrapper source2 = new SourceWrapper(this.schedulerBinding, 2);
        LazyProvider templateMapper20 = LazyProvider.of(new MapperFactory(this.templateBinding, 20));
        ListBuilder schedulerBuilder = ListProvider.builder(2, 0);
        schedulerBuilder.addProvider(source2);
        schedulerBuilder.addProvider(templateMapper20);
        ListProvider schedulerList = schedulerBuilder.build();
        // The scheduler wrapper and template mapper are held under index 14. The result is
        // CoreFactory's sixth argument.
        LazyProvider schedulerListHolder = LazyProvider.of(new ListHolder(schedulerList, 14));
        // Wraps null through ofNullable; the result is passed as CoreFactory's seventh argument.
        InstanceProvider emptyInstance = InstanceProvider.ofNullable(null);
        IndexedWrapper indexed15 = new IndexedWrapper(AppModule.accessContext(appModule), 15);
        ConnectivityProvider connectivity = appModule.connectivity;
        IndexedWrapper indexed16 = new IndexedWrapper(connectivity, 16);
        // Combines context, device state, the index 16 connectivity view, session state and IO.
        // Both ioComposite and combined18 receive this same instance.
        CompositeFactory deviceComposite = new CompositeFactory(AppModule.accessContext(appModule), appModule.deviceState, indexed16, appModule.sessionState, AppModule.accessIo(appModule));
        CompositeFactory ioComposite = new CompositeFactory((FactorySource) indexed15, (FactorySource) deviceComposite, AppModule.accessIo(appModule), (ProviderSource) AppModule.accessContext(appModule), (ProviderSource) AppModule.accessExecutor(appModule), 4);
        IndexedWrapper indexed13 = new IndexedWrapper(this.contextBinding, 13);
        BiFactory combined18 = new BiFactory(indexed13, deviceComposite, 18);
        ServiceFactory networkService = new ServiceFactory(AppModule.accessContext(appModule), this.configHolder, combined18, AppModule.accessBackground(appModule), this.defaultValues, this.storedSettings);
        LinkedHashMap networkMap = MapUtils.newLinkedHashMap(1);
        networkMap.put("Network", networkService);
        // Unlike the other maps here, the one-entry Network map is wrapped in a LazyMapProvider
        // rather than a MapProvider.
        LazyMapProvider networkServices = new LazyMapProvider(networkMap);
        SourceWrapper source1 = new SourceWrapper(this.schedulerBinding, 1);
        LazyProvider templateMapper22 = LazyProvider.of(new MapperFactory(this.templateBinding, 22));
        LazyProvider sessionFactory = LazyProvider.of(new SessionFactory(AppModule.accessContext(appModule), this.configHolder, AppModule.accessExecutor(appModule), AppModule.accessClock(appModule), AppModule.accessTimer(appModule), AppModule.accessIo(appModule), 1));
        LazyProvider session22 = LazyProvider.of(new SourceWrapper(sessionFactory, 22));
        LazyProvider cacheIndex20 = LazyProvider.of(new SourceWrapper(appModule.cacheIndex, 20));
        LazyProvider deviceMapper23 = LazyProvider.of(new MapperFactory(this.deviceConfiguration, 23));
        IndexedWrapper indexed4 = new IndexedWrapper(this.networkPair, 4);
        ListenerFactory listener11 = new ListenerFactory(eventDispatcher, 11);
        IndexedWrapper indexed10 = new IndexedWrapper(storeContext, 10);
        PairProvider pair27 = new PairProvider(AppModule.accessContext(appModule), AppModule.accessDisplay(appModule), 27);
        LazyProvider displayWrapped = LazyProvider.of(new ProviderWrapper(pair27, 15));
        // Seven single entries and two collections. indexed4 and listener11 are the collections.
        ListBuilder networkBuilder = ListProvider.builder(7, 2);
        networkBuilder.addProvider(source1);
        networkBuilder.addProvider(templateMapper22);
        networkBuilder.addProvider(session22);
        networkBuilder.addProvider(cacheIndex20);
        networkBuilder.addProvider(deviceMapper23);
        networkBuilder.addCollectionProvider(indexed4);
        networkBuilder.addCollectionProvider(listener11);
        networkBuilder.addProvider(indexed10);
        networkBuilder.addProvider(displayWrapped);
        ListProvider networkList = networkBuilder.build();
        // Held once under index 10 and shared by combined20 and adStage.
        ListHolder listHolder10 = new ListHolder(networkList, 10);
        BiFactory combined20 = new BiFactory(networkServices, listHolder10, 20);
        PairProvider pair29 = new PairProvider(AppModule.accessContext(appModule), AppModule.accessBackground(appModule), 29);
        ProviderWrapper wrapped16 = new ProviderWrapper(pair29, 16);
        BiFactory combined22 = new BiFactory(wrapped16, scopedSources, 22);
        PairProvider pair28 = new PairProvider(AppModule.accessContext(appModule), AppModule.accessBackground(appModule), 28);
        GroupFactory storageGroup = new GroupFactory(AppModule.accessContext(appModule), appModule.primaryStorage, appModule.secondaryStorage, indexed16, 9);
        BiFactory combined21 = new BiFactory(pair28, storageGroup, 21);
        MultiFactory adStage = new MultiFactory(listHolder10, combined21, scopedSources, this.configHolder, AppModule.accessExecutor(appModule), AppModule.accessIo(appModule), this.storedSettings, AppModule.accessContext(appModule));
        // Collects signalsCollector, configHolder, scopedSources, both handler maps,
        // pipelineFactory, the scheduler list, the null instance, ioComposite, coordinatorFactory,
        // the network services, configBinding, combined22 and adStage. All of these must already
        // exist when it is built.
        this.adManager = LazyProvider.of(new CoreFactory(this.signalsCollector, this.configHolder, scopedSources, handlerMaps, pipelineFactory, schedulerListHolder, emptyInstance, ioComposite, coordinatorFactory, combined20, this.configBinding, combined22, adStage));

        // Bindings exposed to subcomponents
        this.networkEntry2 = new IndexedWrapper(this.networkPair, 2);
        // IdSequencer is built two ways here: with only an index (18, 22) or with false plus an
        // index (21, 23, 19).
        this.sequencer18 = new IdSequencer(18);
        this.schedulerValue28 = new ValueFactory(this.schedulerBinding, 28);
        this.networkEntry0 = new IndexedWrapper(this.networkPair, 0);
        this.dispatcherListener5 = new ListenerFactory(eventDispatcher, 5);
        // Takes the raw contextHolder, as ContextScope did at the start.
        this.handlerRegistry = new HandlerRegistry(contextHolder);
        this.schedulerValue27 = new ValueFactory(this.schedulerBinding, 27);
        this.templateMapper17 = LazyProvider.of(new MapperFactory(this.templateBinding, 17));
        this.networkEntry6 = new IndexedWrapper(this.networkPair, 6);
        this.dispatcherListener1 = new ListenerFactory(eventDispatcher, 1);
        this.schedulerValue29 = new ValueFactory(this.schedulerBinding, 29);
        this.templateMapper19 = LazyProvider.of(new MapperFactory(this.templateBinding, 19));
        this.networkEntry7 = new IndexedWrapper(this.networkPair, 7);
        this.dispatcherListener4 = new ListenerFactory(eventDispatcher, 4);
        this.dispatcherListener10 = new ListenerFactory(eventDispatcher, 10);
        this.sequencer21 = new IdSequencer(false, 21);
        this.sequencer23 = new IdSequencer(false, 23);
        this.dispatcherListener13 = new ListenerFactory(eventDispatcher, 13);
        this.schedulerSource0 = LazyProvider.of(new SourceWrapper(this.schedulerBinding, 0));
        // The second view of contextQuad, under index 3; index 4 went into contextListHolder.
        this.contextSource3 = LazyProvider.of(new SourceWrapper(this.contextQuad, 3));
        this.templateMapper21 = LazyProvider.of(new MapperFactory(this.templateBinding, 21));
        this.deviceMapper25 = LazyProvider.of(new MapperFactory(this.deviceConfiguration, 25));
        this.networkEntry3 = new IndexedWrapper(this.networkPair, 3);
        this.dispatcherListener6 = new ListenerFactory(eventDispatcher, 6);
        this.sequencer19 = new IdSequencer(false, 19);
        this.coordinatorEntry18 = LazyProvider.of(new IndexedWrapper(this.coordinator, 18));
        this.networkEntry5 = new IndexedWrapper(this.networkPair, 5);
        this.dispatcherListener12 = new ListenerFactory(eventDispatcher, 12);
        // Across the constructor, ListenerFactory wraps eventDispatcher once for each index from 0
        // to 8 and from 10 to 14.
        int listCapacity = ListProvider.count;
        List providers = Collections.EMPTY_LIST;
        // Builds the same shape a builder(0, 2) call would give: an empty list of single providers
        // and two collection providers.
        List collectionProviders = new ArrayList<>(2);
        collectionProviders.add(this.networkEntry5);
        collectionProviders.add(this.dispatcherListener12);
        ListProvider networkListeners = new ListProvider(providers, collectionProviders);
        // Holds the two network listeners under index 13.
        this.networkListenerSet = LazyProvider.of(new ListHolder(networkListeners, 13));
        this.dispatcherListener0 = new ListenerFactory(eventDispatcher, 0);
        this.componentRegistry = new ComponentRegistry(0);
        this.dispatcherListener3 = new ListenerFactory(eventDispatcher, 3);
        this.eventBinder = new EventBinder(eventDispatcher);
        this.dispatcherListener7 = new ListenerFactory(eventDispatcher, 7);
        this.storeEntry9 = new IndexedWrapper(storeContext, 9);
        this.sequencer22 = new IdSequencer(22);
        ListenerFactory listener8 = new ListenerFactory(eventDispatcher, 8);
        ListBuilder listenerBuilder = ListProvider.builder(0, 1);
        listenerBuilder.addCollectionProvider(listener8);
        ListProvider listenerList = listenerBuilder.build();
        // A list with one collection entry, listener index 8, held under index 7. It is the final
        // assignment; nothing in the constructor reads it afterwards.
        this.dispatcherListenerSet = LazyProvider.of(new ListHolder(listenerList, 7));
    }
}
