/*
 * Builds, entirely in its constructor, a graph of provider objects from an AppModule, an event
 * dispatcher, two context holders, ad units and two config inputs, and keeps the parts other code
 * reads as public fields. Each provider receives providers built on earlier lines, so statement
 * order is dependency order. A few instances are shared widely, such as contextScope,
 * consentProvider1, consentProvider2, scopedLocal2, requestFactoryProvider and signalsProvider,
 * and many of their paths meet in the ServiceFactory behind rendererSetProvider. createComponent
 * then pairs this finished component and the app module with a per-call AdRequest and
 * SeekTableHolder in a new ComponentInstance.
 */
package ir.tapsell.plus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Every field is assigned only inside the constructor below, and the one override,
 * createComponent, reads appModule and self; all other wiring is fixed once construction finishes.
 */
public final class AdServiceComponent extends BaseComponent {
    /**
     * The initializer runs before the constructor body, so self already equals this when the body
     * starts; createComponent passes this reference to each ComponentInstance it creates.
     */
    public final AdServiceComponent self = this;
    public final AppModule appModule;
    /**
     * Passed to every ListenerFactory built here and to the BiFactory behind configProvider, so
     * all of them report through the same dispatcher.
     */
    public final EventDispatcher eventDispatcher;
    /**
     * Built from a PairFactory over the context and clock providers, not from the adUnits
     * argument; it is shared by fieldProvider and the nine-argument AdProviderFactory assigned to
     * provider2.
     */
    public final LazyProvider adUnitsPair;
    public final FieldProvider fieldProvider;
    /**
     * Built from the context provider alone and shared by rendererFactoryProvider and
     * rendererRegistry.
     */
    public final ConfigCache configCache;
    public final LazyProvider mapUtilsProvider;
    public final LazyProvider rendererFactoryProvider;
    /**
     * Wraps configSource through ofNullable, while selfInstance later uses InstanceProvider.of;
     * its consumers are compositeProvider and instanceField.
     */
    public final InstanceProvider instanceProvider;
    public final LazyProvider compositeProvider;
    public final LazyProvider mapperProvider;
    /**
     * Wraps the SdkContext argument and is handed to more of the providers below than any other
     * single object, so replacing it changes nearly every branch of the graph.
     */
    public final ContextScope contextScope;
    public final LazyProvider indexedFactoryProvider;
    public final LazyProvider requestFactoryProvider;
    public final LazyProvider pairProvider1;
    public final LazyProvider mapperProvider2;
    public final LazyProvider pairProvider2;
    public final IndexedWrapper indexedWrapper1;
    public final ListenerFactory listenerFactory1;
    public final LazyProvider adProvider1;
    public final IndexedWrapper indexedWrapper2;
    public final LazyProvider defaultSignals;
    public final LazyProvider defaultRenderer;
    public final LazyProvider providerWrapper1;
    /**
     * Built from contextHolder and the app context provider with trailing 1; consentProvider2 uses
     * the same holder but indexedFactoryProvider and trailing 0, so the two are separate instances
     * and must not be swapped.
     */
    public final LazyProvider consentProvider1;
    /**
     * Combines the UI executor with clockTriple; it backs pairWrapper, pairWrapper2, pairWrapper3,
     * pairWrapperProvider and the three ValueFactory fields valueFactory3, valueFactory4 and
     * valueFactory5.
     */
    public final LazyProvider pairProvider3;
    /**
     * Reads the tracker exposed through AppModule.trackerOf and is passed to componentBuilder17,
     * tripleProvider, signalsCollector, rendererSet, networkAdapter and serviceBuilder.
     */
    public final LazyProvider signalsProvider;
    public final LazyProvider loaderFactory;
    public final LazyProvider networkProvider;
    public final LazyProvider configProvider;
    public final LazyProvider consentProvider2;
    public final LazyProvider adProviderFactory;
    public final LazyProvider tripleProvider;
    /**
     * The ServiceFactory stored here is constructed last among the large pieces, because its
     * thirteen arguments include the renderer set, the renderer registry, the signals collector
     * and the network pieces built before it.
     */
    public final LazyProvider rendererSetProvider;
    public final IndexedWrapper indexedWrapper3;
    public final IdSequencer idSequencer3;
    public final ValueFactory valueFactory3;
    public final IndexedWrapper indexedWrapper4;
    public final ListenerFactory listenerFactory2;
    public final MapperFactory mapperProvider3;
    public final HandlerRegistry handlerRegistry;
    public final ValueFactory valueFactory4;
    public final LazyProvider mapperProvider4;
    public final IndexedWrapper indexedWrapper5;
    public final ListenerFactory listenerFactory3;
    public final ListenerFactory listenerFactory4;
    public final ValueFactory valueFactory5;
    public final LazyProvider mapperProvider5;
    public final IndexedWrapper indexedWrapper6;
    public final ListenerFactory listenerFactory5;
    public final IdSequencer idSequencer4;
    public final IdSequencer idSequencer5;
    /**
     * Fields from here down are not final, yet in the code shown each is assigned once, in the
     * closing block of the constructor.
     */
    public ListenerFactory listenerFactory6;
    public LazyProvider pairWrapperProvider;
    public LazyProvider loaderWrapperProvider;
    public LazyProvider mapperProvider6;
    public LazyProvider mapperProvider7;
    public IndexedWrapper indexedWrapper7;
    public ListenerFactory listenerFactory7;
    public IdSequencer idSequencer6;
    public LazyProvider networkWrapperProvider;
    public IndexedWrapper indexedWrapper8;
    public ListenerFactory listenerFactory8;
    public LazyProvider listProvider9;
    public ListenerFactory listenerFactory9;
    public ComponentRegistry componentRegistry;
    public ListenerFactory listenerFactory10, listenerFactory11;

    public LazyProvider listProvider10;

    public IdSequencer idSequencer7;
    public IdSequencer idSequencer8;

    /**
     * The SdkContext argument feeds contextScope, both ConsentProviders, the three PolicyFactory
     * instances and handlerRegistry, while contextHolder2 reaches only networkRenderer2, adUnits
     * only the two RendererHelpers, and configCatalog only scopedLocal19.
     */
    public AdServiceComponent(AppModule appModule, EventDispatcher eventDispatcher, SdkContext contextHolder, ContextHolder contextHolder2, AdUnits adUnits, ConfigSource configSource, ConfigCatalog configCatalog) {
        this.appModule = appModule;
        this.eventDispatcher = eventDispatcher;
        // This has to come first: fieldProvider on the next line reads this.adUnitsPair, and a
        // read through this before assignment would pass null rather than fail to compile.
        this.adUnitsPair = LazyProvider.of(new PairFactory(appModule.contextProvider, appModule.clockProvider, 11));
        this.fieldProvider = new FieldProvider(this.adUnitsPair, 18);
        this.configCache = new ConfigCache(appModule.contextProvider);
        this.mapUtilsProvider = LazyProvider.of(MapUtils.DEFAULT_FACTORY);
        // Shares configCache and mapUtilsProvider with later consumers, so both are assigned on
        // the lines above it.
        this.rendererFactoryProvider = LazyProvider.of(new RendererFactory(appModule.contextProvider, this.configCache, appModule.executorProvider, Logger.defaultSequencer, this.mapUtilsProvider, 1));
        this.instanceProvider = InstanceProvider.ofNullable(configSource);
        // compositeProvider is the base for six MapperFactory instances in this constructor, with
        // trailing integers 18, 20, 22, 19, 17 and 21 at their construction sites.
        this.compositeProvider = LazyProvider.of(new CompositeProvider(this.rendererFactoryProvider, this.instanceProvider, 1));
        this.mapperProvider = LazyProvider.of(new MapperFactory(this.compositeProvider, 18));
        this.contextScope = new ContextScope(contextHolder);
        this.indexedFactoryProvider = LazyProvider.of(new IndexedFactory(this.contextScope, 2));
        // Needs contextScope and indexedFactoryProvider already assigned; the resulting provider
        // is reused by pairProvider1, settingsProvider, provider2, componentBuilder,
        // signalsCollector and rendererSet, so all of them share one request factory.
        this.requestFactoryProvider = LazyProvider.of(new RequestFactory(appModule.contextProvider, appModule.requestConfigProvider, appModule.clockProvider, this.contextScope, this.indexedFactoryProvider, StringUtils.defaultSequencer, appModule.sdkVersionProvider));
        this.pairProvider1 = LazyProvider.of(new PairProvider(this.requestFactoryProvider, appModule.requestConfigProvider, 21));
        this.mapperProvider2 = LazyProvider.of(new MapperFactory(this.pairProvider1, 24));
        // Nine IndexedWrapper instances in this constructor wrap pairProvider2, and their trailing
        // integers 0 through 8 each appear exactly once.
        this.pairProvider2 = LazyProvider.of(new PairProvider(appModule.preferencesProvider, appModule.appInfoInstance, 23));
        this.indexedWrapper1 = new IndexedWrapper(this.pairProvider2, 1);
        this.listenerFactory1 = new ListenerFactory(eventDispatcher, 2);
        this.adProvider1 = LazyProvider.of(new AdProvider(appModule.packageInfoProvider, this.contextScope, this.indexedFactoryProvider));
        this.indexedWrapper2 = new IndexedWrapper(this.adProvider1, 11);
        this.defaultSignals = LazyProvider.of(DefaultValues.signalsProvider);
        this.defaultRenderer = LazyProvider.of(Assertions.rendererProvider);
        int mapSizeHint = MapProvider.DEFAULT_SIZE;
        // The two entries go into a LinkedHashMap, which keeps insertion order, so SIGNALS always
        // precedes RENDERER when the map is iterated.
        LinkedHashMap map = MapUtils.newLinkedHashMap(2);
        SlotKey slotKey = SlotKey.SIGNALS;
        LazyProvider provider = this.defaultSignals;
        // Each key and provider passes through ZoneTrackerHelper.checkNotNull with a label before
        // the put, for the SIGNALS entry here and the RENDERER entry below alike.
        ZoneTrackerHelper.checkNotNull(slotKey, "key");
        ZoneTrackerHelper.checkNotNull(provider, "provider");
        map.put(slotKey, provider);
        SlotKey slotKey2 = SlotKey.RENDERER;
        LazyProvider defaultRenderer2 = this.defaultRenderer;
        ZoneTrackerHelper.checkNotNull(slotKey2, "key");
        ZoneTrackerHelper.checkNotNull(defaultRenderer2, "provider");
        map.put(slotKey2, defaultRenderer2);
        // Joins the renderer factory with the two-entry slot map through a BiFactory, then wraps
        // the result; the provider is later added as a collection entry of listBuilder2.
        this.providerWrapper1 = LazyProvider.of(new ProviderWrapper(new BiFactory(this.rendererFactoryProvider, new MapProvider(map), 15), 14));
        // In every builder call here the first argument equals the number of addProvider calls and
        // the second the number of addCollectionProvider calls that follow; this one is (2, 0) for
        // two addProvider calls.
        ListBuilder listBuilder = ListProvider.builder(2, 0);
        listBuilder.addProvider(AbstractIdMap.idProvider);
        listBuilder.addProvider(AdIdSettings.provider);
        LazyProvider settingsProvider = LazyProvider.of(new SettingsProvider(this.requestFactoryProvider, listBuilder.build(), appModule.uiExecutorProvider, 9));
        LazyProvider mapperLocal = LazyProvider.of(new MapperFactory(settingsProvider, 27));
        // A separate IndexedWrapper over pairProvider2 with trailing 8; it is not indexedWrapper1,
        // which uses trailing 1.
        IndexedWrapper indexedWrapper = new IndexedWrapper(this.pairProvider2, 8);
        LazyProvider scopedLocal = LazyProvider.of(DefaultValues.optionsProvider);
        // pairHolder is reused at the six-argument NetworkRenderer below, so both consumers share
        // one instance.
        PairHolder pairHolder = new PairHolder(new IndexedWrapper(appModule.contextProvider, 19), appModule.backgroundExecutorProvider);
        BiFactory holderFactory = new BiFactory(pairHolder, appModule.scheduledExecutorProvider, 24);
        LazyProvider biLocal = LazyProvider.of(new ProviderWrapper(new BiFactory(scopedLocal, holderFactory, 25), 17));
        // Counts (2, 2) match the two addProvider and two addCollectionProvider calls that follow.
        ListBuilder listBuilder2 = ListProvider.builder(2, 2);
        listBuilder2.addCollectionProvider(this.providerWrapper1);
        listBuilder2.addProvider(mapperLocal);
        listBuilder2.addCollectionProvider(indexedWrapper);
        listBuilder2.addProvider(biLocal);
        // scopedLocal2 is passed to pairLocal, rendererRegistry, the interstitial, third-party and
        // custom renderers, rendererSet, adConfigFactory, serviceBuilder and the ServiceFactory,
        // nine consumers in all.
        LazyProvider scopedLocal2 = LazyProvider.of(new ScopedProvider(appModule.listeningExecutorProvider, new ListAdapter(listBuilder2.build(), 23)));
        this.consentProvider1 = LazyProvider.of(new ConsentProvider(contextHolder, appModule.contextProvider, 1));
        // consentWrapper and biLocal2 are shared by componentBuilder and rendererRegistry, so both
        // are built before either consumer.
        IndexedWrapper consentWrapper = new IndexedWrapper(this.consentProvider1, 12);
        LazyProvider biLocal2 = LazyProvider.of(new BiFactory(this.consentProvider1, consentWrapper, 19));
        LazyProvider pairLocal = LazyProvider.of(new PairProvider(scopedLocal2, this.consentProvider1, 26));
        LoaderFactory loaderFactory = new LoaderFactory(appModule.adapterRegistryProvider, this.contextScope, appModule.contextProvider, appModule.webViewFactoryProvider, 4);
        // The 21 three-argument ScopedProvider constructions from here to scopedLocal29 use
        // trailing integers 0 through 20, each exactly once; most take
        // appModule.listeningExecutorProvider as their second argument.
        ScopedProvider scopedLocal3 = new ScopedProvider(loaderFactory, appModule.listeningExecutorProvider, 0);
        ListBuilder listBuilder3 = ListProvider.builder(1, 0);
        listBuilder3.addProvider(StringUtils.defaultSequencer);
        // sequencerList is used twice: inside scopedLocal4's PairFactory and as the base of
        // sequencerWrapper.
        ListProvider sequencerList = listBuilder3.build();
        ScopedProvider scopedLocal4 = new ScopedProvider(new PairFactory(appModule.contextProvider, sequencerList, 7), appModule.listeningExecutorProvider, 15);
        ScopedProvider scopedLocal5 = new ScopedProvider(new TripleFactory(appModule.flagsProvider, appModule.userAgentProvider, appModule.consentStateProvider, 4), appModule.listeningExecutorProvider, 1);
        ScopedProvider scopedLocal6 = new ScopedProvider(new FieldProvider(this.consentProvider1, 6), appModule.listeningExecutorProvider, 9);
        ScopedProvider scopedLocal7 = new ScopedProvider(new FieldProvider(appModule.contextProvider, 5), appModule.listeningExecutorProvider, 8);
        ScopedProvider scopedLocal8 = new ScopedProvider(new IndexedWrapper(appModule.contextProvider, 29), appModule.listeningExecutorProvider, 5);
        ScopedProvider scopedLocal9 = new ScopedProvider(new TripleFactory(appModule.contextProvider, appModule.executorProvider, appModule.networkStateProvider, 9), appModule.listeningExecutorProvider, 18);
        PairFactory adapterPair = new PairFactory(appModule.adapterRegistryProvider, appModule.listeningExecutorProvider, 5);
        ScopedProvider scopedLocal11 = new ScopedProvider(new FieldProvider(appModule.contextProvider, 13), appModule.listeningExecutorProvider, 20);
        PairFactory storagePair = new PairFactory(appModule.storageProvider, appModule.listeningExecutorProvider, 4);
        FieldProvider executorField4 = new FieldProvider(appModule.listeningExecutorProvider, 4);
        ScopedProvider scopedLocal14 = new ScopedProvider(new PairFactory(appModule.cookieManagerProvider, appModule.contextProvider, 9), appModule.listeningExecutorProvider, 17);
        FieldProvider executorField3 = new FieldProvider(appModule.listeningExecutorProvider, 3);
        ScopedProvider scopedLocal16 = new ScopedProvider(new FieldProvider(appModule.deviceInfoProvider, 10), appModule.listeningExecutorProvider, 14);
        ScopedProvider scopedLocal17 = new ScopedProvider(new IndexedWrapper(appModule.webViewFactoryProvider, 27), appModule.listeningExecutorProvider, 3);
        ScopedProvider scopedLocal18 = new ScopedProvider(new FieldProvider(appModule.contextProvider, 12), appModule.listeningExecutorProvider, 19);
        ScopedProvider scopedLocal19 = new ScopedProvider(new ContextProvider(InstanceProvider.ofNullable(configCatalog), 2), appModule.listeningExecutorProvider, 6);
        ScopedProvider scopedLocal20 = new ScopedProvider(new TripleFactory(appModule.locationProvider, this.contextScope, StringUtils.defaultSequencer, 7), appModule.listeningExecutorProvider, 7);
        FieldProvider executorField2 = new FieldProvider(appModule.listeningExecutorProvider, 2);
        ScopedProvider scopedLocal22 = new ScopedProvider(new FieldProvider(appModule.packageInfoProvider, 9), appModule.listeningExecutorProvider, 13);
        ScopedProvider scopedLocal23 = new ScopedProvider(new FieldProvider(this.contextScope, 8), appModule.listeningExecutorProvider, 11);
        // Unlike its neighbours this is a BiFactory over a PairFactory, yet it still receives the
        // listening executor and is added to listBuilder4 with the scoped providers.
        BiFactory signalsCacheFactory = new BiFactory(new PairFactory(this.contextScope, appModule.signalsCacheProvider, 2), appModule.listeningExecutorProvider, 29);
        ScopedProvider scopedLocal25 = new ScopedProvider(new TripleFactory(appModule.contextProvider, this.contextScope, appModule.executorProvider, 8), appModule.listeningExecutorProvider, 16);
        ScopedProvider scopedLocal26 = new ScopedProvider(new IndexedWrapper(appModule.executorProvider, 28), appModule.listeningExecutorProvider, 4);
        // The only ScopedProvider in this run whose second argument is appModule.contextProvider
        // rather than the listening executor; it is also added as a collection entry, not a plain
        // provider.
        ScopedProvider scopedLocal27 = new ScopedProvider(new FieldProvider(appModule.contextProvider, 7), appModule.contextProvider, 10);
        ScopedProvider scopedLocal28 = new ScopedProvider(new PairFactory(appModule.contextProvider, appModule.topicsProvider, 6), appModule.listeningExecutorProvider, 12);
        ScopedProvider scopedLocal29 = new ScopedProvider(new IndexedWrapper(appModule.contextProvider, 26), appModule.listeningExecutorProvider, 2);
        // clockTriple must exist before pairProvider3, which wraps it together with the UI
        // executor.
        LazyProvider clockTriple = LazyProvider.of(new TripleFactory(appModule.uiExecutorProvider, appModule.clockProvider, this.contextScope, 1));
        this.pairProvider3 = LazyProvider.of(new PairProvider(appModule.uiExecutorProvider, clockTriple, 7));
        WrapperProvider pairWrapper = new WrapperProvider(this.pairProvider3, 26);
        // A nine-argument AdProviderFactory that is only an entry of listBuilder4; the field
        // adProviderFactory holds a different nine-argument instance built later from
        // networkRendererProvider.
        AdProviderFactory provider2 = new AdProviderFactory(appModule.contextProvider, pairWrapper, appModule.adConfigProvider, this.pairProvider3, this.adUnitsPair, this.contextScope, this.requestFactoryProvider, appModule.loggingProvider, appModule.analyticsProvider);
        PairFactory uiPair = new PairFactory(appModule.uiExecutorProvider, this.contextScope, 1);
        IndexedWrapper sequencerWrapper = new IndexedWrapper(sequencerList, 25);
        ProviderWrapper policyProvider = new ProviderWrapper(new PolicyFactory(contextHolder, 0), 18);
        ComponentBuilder componentBuilder = new ComponentBuilder(consentWrapper, biLocal2, appModule.contextProvider, this.requestFactoryProvider);
        FieldProvider instanceField = new FieldProvider(this.instanceProvider, 11);
        TripleFactory contextTriple = new TripleFactory(this.contextScope, appModule.executorProvider, appModule.clockProvider, 5);
        LazyProvider cacheLocal = LazyProvider.of(new PairProvider(appModule.cacheProvider, appModule.contextProvider, 25));
        PairFactory cachePair = new PairFactory(cacheLocal, appModule.listeningExecutorProvider, 3);
        // flagsWrapper is shared by rendererBuilder and flagsPair, and rendererBuilder also
        // receives the raw flagsProvider next to it.
        LazyProvider flagsWrapper = LazyProvider.of(new IndexedWrapper(appModule.flagsProvider, 22));
        RendererBuilder rendererBuilder = new RendererBuilder(appModule.listeningExecutorProvider, StringUtils.defaultSequencer, appModule.renderConfigProvider, this.consentProvider1, this.contextScope, flagsWrapper, appModule.flagsProvider, appModule.eventLoggerProvider, 6);
        PairFactory mapperPair = new PairFactory(this.mapUtilsProvider, this.indexedFactoryProvider, 8);
        RendererFactory rendererFactory = new RendererFactory(appModule.listeningExecutorProvider, StringUtils.defaultSequencer, this.consentProvider1, this.contextScope, appModule.appInfoInstance, 2);
        TripleFactory webViewTriple = new TripleFactory(appModule.contextProvider, appModule.webViewFactoryProvider, appModule.listeningExecutorProvider, 6);
        IndexedWrapper contextWrapper = new IndexedWrapper(appModule.contextProvider, 24);
        IndexedWrapper topicsContextWrapper = new IndexedWrapper(appModule.contextProvider, 21);
        // topicsContextWrapper is shared with topicsWrapper, the value stored under
        // "invokeGetTopicsApiWithRecordObservation".
        AdapterFactory adapterFactory = new AdapterFactory(appModule.scheduledExecutorProvider, appModule.contextProvider, appModule.listeningExecutorProvider, topicsContextWrapper, this.contextScope, AppModule.executorOf(appModule));
        // Counts (40, 2): the 42 calls below include exactly two addCollectionProvider calls, for
        // executorField2 and scopedLocal27; adding or removing an entry means updating the
        // matching count.
        ListBuilder listBuilder4 = ListProvider.builder(40, 2);
        listBuilder4.addProvider(scopedLocal3);
        listBuilder4.addProvider(scopedLocal4);
        listBuilder4.addProvider(scopedLocal5);
        listBuilder4.addProvider(scopedLocal6);
        listBuilder4.addProvider(scopedLocal7);
        listBuilder4.addProvider(scopedLocal8);
        listBuilder4.addProvider(scopedLocal9);
        listBuilder4.addProvider(adapterPair);
        listBuilder4.addProvider(scopedLocal11);
        listBuilder4.addProvider(storagePair);
        listBuilder4.addProvider(executorField4);
        listBuilder4.addProvider(scopedLocal14);
        listBuilder4.addProvider(executorField3);
        listBuilder4.addProvider(scopedLocal16);
        listBuilder4.addProvider(scopedLocal17);
        listBuilder4.addProvider(scopedLocal18);
        listBuilder4.addProvider(scopedLocal19);
        listBuilder4.addProvider(scopedLocal20);
        listBuilder4.addCollectionProvider(executorField2);
        listBuilder4.addProvider(scopedLocal22);
        listBuilder4.addProvider(scopedLocal23);
        listBuilder4.addProvider(signalsCacheFactory);
        listBuilder4.addProvider(scopedLocal25);
        listBuilder4.addProvider(scopedLocal26);
        listBuilder4.addCollectionProvider(scopedLocal27);
        listBuilder4.addProvider(scopedLocal28);
        listBuilder4.addProvider(scopedLocal29);
        listBuilder4.addProvider(provider2);
        listBuilder4.addProvider(uiPair);
        listBuilder4.addProvider(sequencerWrapper);
        listBuilder4.addProvider(policyProvider);
        listBuilder4.addProvider(componentBuilder);
        listBuilder4.addProvider(instanceField);
        listBuilder4.addProvider(contextTriple);
        listBuilder4.addProvider(cachePair);
        // Added directly from the app module without wrapping, unlike the locally built entries
        // around it.
        listBuilder4.addProvider(appModule.extraSignalSource);
        listBuilder4.addProvider(rendererBuilder);
        listBuilder4.addProvider(mapperPair);
        listBuilder4.addProvider(rendererFactory);
        listBuilder4.addProvider(webViewTriple);
        listBuilder4.addProvider(contextWrapper);
        listBuilder4.addProvider(adapterFactory);
        ListProvider listProvider = listBuilder4.build();
        this.signalsProvider = LazyProvider.of(new FieldProvider(AppModule.trackerOf(appModule), 21));
        // listProvider, the 42-entry list, reaches the graph only through this ComponentBuilder,
        // which rendererRegistry receives next.
        ComponentBuilder componentBuilder17 = new ComponentBuilder(AppModule.contextOf(appModule), listProvider, this.signalsProvider, AppModule.adLoaderOf(appModule), 17);
        // The loader factory is shared by provider3 here and loaderWrapperProvider at the end of
        // the constructor.
        this.loaderFactory = LazyProvider.of(new LoaderFactory(AppModule.packageInfoOf(appModule), AppModule.bundleOf(appModule), this.contextScope, this.indexedFactoryProvider, 0));
        LazyProvider provider3 = LazyProvider.of(new WrapperProvider(this.loaderFactory, 4));
        // Counts (0, 1) for the single collection entry provider3.
        ListBuilder listBuilder5 = ListProvider.builder(0, 1);
        listBuilder5.addCollectionProvider(provider3);
        LazyProvider set = LazyProvider.of(new ListAdapter(listBuilder5.build(), 15));
        // rendererRegistry is passed both to the six-argument NetworkRenderer below and to the
        // ServiceFactory, so both use one registry instance.
        RendererRegistry rendererRegistry = new RendererRegistry(scopedLocal2, AppModule.executorOf(appModule), consentWrapper, this.configCache, biLocal2, pairLocal, AppModule.schedulerOf(appModule), this.mapUtilsProvider, componentBuilder17, this.contextScope, set);
        // The casts decide which NetworkRenderer constructor the compiler picks; dropping them can
        // select a different overload or leave the call ambiguous.
        NetworkRenderer networkRenderer = new NetworkRenderer((ValueSource) AppModule.contextOf(appModule), (BindingFactory) rendererRegistry, scopedLocal, (ValueSource) pairHolder, (BindingFactory) AppModule.schedulerOf(appModule), 6);
        this.networkProvider = LazyProvider.of(new BiFactory(networkRenderer, AppModule.schedulerOf(appModule), 23));
        // networkProvider is wrapped twice, with trailing 17 here and 18 for
        // networkWrapperProvider.
        LazyProvider networkWrapper = LazyProvider.of(new IndexedWrapper(this.networkProvider, 17));
        // Counts (5, 2) match five addProvider and two addCollectionProvider calls.
        ListBuilder listBuilder6 = ListProvider.builder(5, 2);
        listBuilder6.addProvider(this.fieldProvider);
        listBuilder6.addProvider(this.mapperProvider);
        listBuilder6.addProvider(this.mapperProvider2);
        listBuilder6.addCollectionProvider(this.indexedWrapper1);
        listBuilder6.addCollectionProvider(this.listenerFactory1);
        listBuilder6.addProvider(this.indexedWrapper2);
        listBuilder6.addProvider(networkWrapper);
        // configProvider pairs the event dispatcher with the seven-entry list above; rendererSet
        // is its only consumer in this constructor.
        this.configProvider = LazyProvider.of(new BiFactory(eventDispatcher, listBuilder6.build(), 9));
        SignalsCollector signalsCollector = new SignalsCollector(AppModule.appInfoOf(appModule), AppModule.contextOf(appModule), AppModule.executorOf(appModule), this.contextScope, StringUtils.defaultSequencer, this.signalsProvider, this.requestFactoryProvider);
        ValueFactory valueFactory = new ValueFactory(appModule.measurementNpaProvider, 13);
        ValueFactory valueFactory2 = new ValueFactory(AppModule.inspectorOf(appModule), 10);
        // MapProvider.builder takes the entry count: 2 here, 9 for the settings map and 6 for the
        // renderer map, matching the puts after each call.
        MapBuilder mapBuilder = MapProvider.builder(2);
        mapBuilder.put("setAppMeasurementNPA", valueFactory);
        mapBuilder.put("setInspectorServerData", valueFactory2);
        MapProvider mapProviderA = mapBuilder.build();
        // These locals valueFactory3 to valueFactory5 share names with fields assigned near the
        // end, but they are separate objects; the fields are built from pairProvider3 instead.
        ValueFactory valueFactory3 = new ValueFactory(this.consentProvider1, 14);
        ValueFactory valueFactory4 = new ValueFactory(AppModule.renderSettingsOf(appModule), 12);
        // The only ValueFactory in this map that is wrapped in LazyProvider, so values of mixed
        // provider types sit side by side under the setting keys.
        LazyProvider valueFactory5 = LazyProvider.of(new ValueFactory(AppModule.schedulerOf(appModule), 7));
        ValueFactory valueFactory6 = new ValueFactory(AppModule.schedulerOf(appModule), 8);
        ValueFactory valueFactory7 = new ValueFactory(AppModule.contextOf(appModule), 11);
        ValueFactory valueFactory8 = new ValueFactory(AppModule.inspectorOf(appModule), 9);
        ValueFactory valueFactory9 = new ValueFactory(AppModule.inspectorOf(appModule), 15);
        ValueSource consentSource = LazyProvider.of(AbstractIdMap.privacyConsentProvider);
        ProviderWrapper topicsWrapper = new ProviderWrapper(topicsContextWrapper, 0);
        MapBuilder mapBuilder2 = MapProvider.builder(9);
        mapBuilder2.put("setCookie", valueFactory3);
        mapBuilder2.put("setRenderInBrowser", valueFactory4);
        mapBuilder2.put("contentUrlOptedOutSetting", valueFactory5);
        mapBuilder2.put("contentVerticalOptedOutSetting", valueFactory6);
        mapBuilder2.put("setAppMeasurementConsentConfig", valueFactory7);
        mapBuilder2.put("setInspectorGesture", valueFactory8);
        mapBuilder2.put("setTestMode", valueFactory9);
        mapBuilder2.put("setPrivacyPreservingApiConsent", consentSource);
        mapBuilder2.put("invokeGetTopicsApiWithRecordObservation", topicsWrapper);
        // Combines the two-entry and nine-entry setting maps; the ServiceFactory is its only
        // consumer.
        BiFactory biFactory = new BiFactory(mapProviderA, mapBuilder2.build(), 2);
        TripleFactory tripleFactory = new TripleFactory(appModule.offlineCacheProvider, appModule.sessionProvider, AppModule.adLoaderOf(appModule), 3);
        this.consentProvider2 = LazyProvider.of(new ConsentProvider(contextHolder, this.indexedFactoryProvider, 0));
        // The five-argument NetworkRenderer constructor, the only place contextHolder2 is used.
        NetworkRenderer networkRenderer2 = new NetworkRenderer(contextHolder2, AppModule.packageInfoOf(appModule), tripleFactory, this.consentProvider2, AppModule.urlHandlerOf(appModule));
        // networkRendererProvider is shared by adProviderFactory, recursiveRenderer,
        // rendererLoader and rendererSet.
        LazyProvider networkRendererProvider = LazyProvider.of(networkRenderer2);
        PolicyFactory policyFactory = new PolicyFactory(contextHolder, 1);
        LazyProvider defaultProvider = LazyProvider.of(Logger.defaultProvider);
        this.adProviderFactory = LazyProvider.of(new AdProviderFactory(networkRendererProvider, AppModule.executorOf(appModule), pairWrapper, AppModule.viewabilityOf(appModule), this.consentProvider1, policyFactory, defaultProvider, AppModule.packageInfoOf(appModule), AppModule.requestIdOf(appModule)));
        // this is not fully constructed yet; every field assigned from tripleProvider onward is
        // still null here, so code reached through selfInstance must not read those fields until
        // the constructor returns.
        InstanceProvider selfInstance = InstanceProvider.of(this);
        CompositeProvider handlerProvider = new CompositeProvider(this.consentProvider1, selfInstance, 5);
        PairFactory flagsPair = new PairFactory(flagsWrapper, AppModule.experimentsOf(appModule), 0);
        ComponentBuilder interstitialRenderer = new ComponentBuilder(scopedLocal2, AppModule.rendererExecutorOf(appModule), handlerProvider, flagsPair, 4);
        CallbackFactory callbackFactory = new CallbackFactory(this.consentProvider1, AppModule.executorOf(appModule), selfInstance, 1);
        ComponentBuilder thirdPartyRenderer = new ComponentBuilder(scopedLocal2, AppModule.rendererExecutorOf(appModule), appModule.thirdPartyRendererProvider, callbackFactory, 13);
        this.tripleProvider = LazyProvider.of(new TripleFactory(AppModule.contextOf(appModule), AppModule.adConfigOf(appModule), this.signalsProvider, 0));
        WrapperProvider timeouts = new WrapperProvider(appModule.timeoutConfigProvider, 25);
        LazyProvider requestIdProvider = AppModule.requestIdOf(appModule);
        AppModule.timeSourceOf(appModule);
        // Needs tripleProvider assigned on the line above; the result reaches the graph only
        // through the FirstPartyRenderer RequestFactory.
        LazyProvider rendererBuilderProvider = LazyProvider.of(new RendererBuilder(this.consentProvider1, requestIdProvider, this.tripleProvider, AppModule.executorOf(appModule), this.rendererFactoryProvider, timeouts, AppModule.visibilityOf(appModule), AppModule.measurementOf(appModule)));
        RequestFactory requestFactory = new RequestFactory(this.consentProvider1, AppModule.executorOf(appModule), this.contextScope, AppModule.customRendererOf(appModule), selfInstance, rendererBuilderProvider, AppModule.visibilityOf(appModule));
        RendererHelper rendererHelper = new RendererHelper(adUnits, 0);
        ContextProvider selfContext = new ContextProvider(selfInstance, 1);
        ComponentBuilder customRenderer = new ComponentBuilder(scopedLocal2, AppModule.rendererExecutorOf(appModule), rendererHelper, selfContext, 14);
        ComponentBuilder customTabsRenderer = new ComponentBuilder(this.consentProvider1, AppModule.customRendererOf(appModule), selfInstance, AppModule.renderSettingsOf(appModule), 11);
        PolicyFactory policyFactory2 = new PolicyFactory(contextHolder, 2);
        RendererHelper rendererHelper2 = new RendererHelper(adUnits, 1);
        ListenerFactory listenerFactory = new ListenerFactory(eventDispatcher, 14);
        AdapterFactory recursiveRenderer = new AdapterFactory(AppModule.appInfoOf(appModule), policyFactory2, rendererHelper2, listenerFactory, networkRendererProvider, this.consentProvider2, 3);
        // Six named renderer entries for builder(6); mapLocal below wraps the finished map for
        // rendererLoader and rendererSet.
        MapBuilder rendererMapBuilder = MapProvider.builder(6);
        rendererMapBuilder.put("RtbRendererInterstitial", interstitialRenderer);
        rendererMapBuilder.put("ThirdPartyRenderer", thirdPartyRenderer);
        rendererMapBuilder.put("FirstPartyRenderer", requestFactory);
        rendererMapBuilder.put("CustomRenderer", customRenderer);
        rendererMapBuilder.put("CustomTabsRenderer", customTabsRenderer);
        rendererMapBuilder.put("RecursiveRenderer", recursiveRenderer);
        MapProvider mapProvider = rendererMapBuilder.build();
        LazyProvider mapLocal = LazyProvider.of(new ProviderWrapper(mapProvider, 5));
        LoaderFactory rendererLoader = new LoaderFactory(AppModule.adConfigOf(appModule), mapLocal, networkRendererProvider, this.adProviderFactory, 3);
        // Twelve arguments; rendererLoader already holds mapLocal, networkRendererProvider and
        // adProviderFactory, and rendererSet receives the same three directly, so all of them
        // share instances.
        RendererSet rendererSet = new RendererSet(AppModule.contextOf(appModule), scopedLocal2, networkRendererProvider, this.configProvider, this.adProviderFactory, AppModule.urlHandlerOf(appModule), mapLocal, AppModule.adConfigOf(appModule), this.consentProvider2, this.signalsProvider, rendererLoader, this.requestFactoryProvider);
        WrapperProvider pairWrapper2 = new WrapperProvider(this.pairProvider3, 2);
        LazyProvider compositeMapper = LazyProvider.of(new MapperFactory(this.compositeProvider, 20));
        ListBuilder listBuilder7 = ListProvider.builder(2, 0);
        listBuilder7.addProvider(pairWrapper2);
        listBuilder7.addProvider(compositeMapper);
        LazyProvider set2 = LazyProvider.of(new ListAdapter(listBuilder7.build(), 14));
        // Built from a literal null and passed as the seventh ServiceFactory argument.
        InstanceProvider emptyInstance = InstanceProvider.ofNullable(null);
        IndexedWrapper contextWrapper3 = new IndexedWrapper(AppModule.contextOf(appModule), 15);
        IndexedWrapper webViewClientWrapper = new IndexedWrapper(appModule.webViewClientProvider, 16);
        // requestQueueRenderer is shared by networkRenderer3 and consentNetwork;
        // webViewClientWrapper is also reused by httpBuilder.
        NetworkRenderer requestQueueRenderer = new NetworkRenderer(AppModule.contextOf(appModule), appModule.requestQueueProvider, webViewClientWrapper, appModule.networkClientProvider, AppModule.trackerOf(appModule));
        // As with the earlier six-argument call, the casts fix which NetworkRenderer constructor
        // is chosen.
        NetworkRenderer networkRenderer3 = new NetworkRenderer((BindingFactory) contextWrapper3, (BindingFactory) requestQueueRenderer, AppModule.trackerOf(appModule), (ValueSource) AppModule.contextOf(appModule), (ValueSource) AppModule.executorOf(appModule), 4);
        BiFactory consentNetwork = new BiFactory(new IndexedWrapper(this.consentProvider1, 13), requestQueueRenderer, 18);
        AdapterFactory networkAdapter = new AdapterFactory(AppModule.contextOf(appModule), this.contextScope, consentNetwork, AppModule.adConfigOf(appModule), scopedLocal, this.signalsProvider);
        // A one-entry map keyed "Network", wrapped in LazyMapProvider and paired with listAdapter
        // for ServiceFactory.
        LinkedHashMap networkMap = MapUtils.newLinkedHashMap(1);
        networkMap.put("Network", networkAdapter);
        LazyMapProvider namedMap = new LazyMapProvider(networkMap);
        WrapperProvider pairWrapper3 = new WrapperProvider(this.pairProvider3, 1);
        LazyProvider compositeMapper2 = LazyProvider.of(new MapperFactory(this.compositeProvider, 22));
        LazyProvider networkConfig = LazyProvider.of(new NetworkConfigFactory(AppModule.contextOf(appModule), this.contextScope, AppModule.executorOf(appModule), AppModule.schedulerOf(appModule), AppModule.threadPoolOf(appModule), AppModule.trackerOf(appModule), 1));
        LazyProvider networkConfigWrapper = LazyProvider.of(new WrapperProvider(networkConfig, 22));
        LazyProvider inspectorWrapper = LazyProvider.of(new WrapperProvider(appModule.inspectorStateProvider, 20));
        LazyProvider pairMapper = LazyProvider.of(new MapperFactory(this.pairProvider1, 23));
        IndexedWrapper pairIndexed = new IndexedWrapper(this.pairProvider2, 4);
        ListenerFactory listenerLocal = new ListenerFactory(eventDispatcher, 11);
        IndexedWrapper adIndexed = new IndexedWrapper(this.adProvider1, 10);
        PairProvider videoPair = new PairProvider(AppModule.contextOf(appModule), AppModule.videoOf(appModule), 27);
        LazyProvider videoWrapper = LazyProvider.of(new ProviderWrapper(videoPair, 15));
        // Counts (7, 2) match seven addProvider and two addCollectionProvider calls.
        ListBuilder listBuilder8 = ListProvider.builder(7, 2);
        listBuilder8.addProvider(pairWrapper3);
        listBuilder8.addProvider(compositeMapper2);
        listBuilder8.addProvider(networkConfigWrapper);
        listBuilder8.addProvider(inspectorWrapper);
        listBuilder8.addProvider(pairMapper);
        listBuilder8.addCollectionProvider(pairIndexed);
        listBuilder8.addCollectionProvider(listenerLocal);
        listBuilder8.addProvider(adIndexed);
        listBuilder8.addProvider(videoWrapper);
        // listAdapter is shared by namedFactory and serviceBuilder.
        ListAdapter listAdapter = new ListAdapter(listBuilder8.build(), 10);
        BiFactory namedFactory = new BiFactory(namedMap, listAdapter, 20);
        ProviderWrapper adConfigWrapper = new ProviderWrapper(new PairProvider(AppModule.contextOf(appModule), AppModule.adConfigOf(appModule), 29), 16);
        BiFactory adConfigFactory = new BiFactory(adConfigWrapper, scopedLocal2, 22);
        PairProvider adConfigPair = new PairProvider(AppModule.contextOf(appModule), AppModule.adConfigOf(appModule), 28);
        ComponentBuilder httpBuilder = new ComponentBuilder(AppModule.contextOf(appModule), appModule.primaryHttpProvider, appModule.secondaryHttpProvider, webViewClientWrapper, 9);
        BiFactory httpFactory = new BiFactory(adConfigPair, httpBuilder, 21);
        RendererBuilder serviceBuilder = new RendererBuilder(listAdapter, httpFactory, scopedLocal2, this.contextScope, AppModule.executorOf(appModule), AppModule.trackerOf(appModule), this.signalsProvider, AppModule.contextOf(appModule));
        // Thirteen arguments, with consentProvider2 and scopedLocal2 among them; every argument is
        // built above, so this line must stay after all of them.
        this.rendererSetProvider = LazyProvider.of(new ServiceFactory(signalsCollector, this.contextScope, scopedLocal2, biFactory, rendererSet, set2, emptyInstance, networkRenderer3, rendererRegistry, namedFactory, this.consentProvider2, adConfigFactory, serviceBuilder));
        // Objects from here to the end are not used by anything built above; the only order that
        // matters among them is that each list gets its entries before it is built.
        this.indexedWrapper3 = new IndexedWrapper(this.pairProvider2, 2);
        this.idSequencer3 = new IdSequencer(18);
        this.valueFactory3 = new ValueFactory(this.pairProvider3, 28);
        this.indexedWrapper4 = new IndexedWrapper(this.pairProvider2, 0);
        this.listenerFactory2 = new ListenerFactory(eventDispatcher, 5);
        // The one mapper field not wrapped in LazyProvider, and the only one built over
        // MapperDefaults.provider instead of compositeProvider or pairProvider1.
        this.mapperProvider3 = new MapperFactory(LazyProvider.of(MapperDefaults.provider), 8);
        this.handlerRegistry = new HandlerRegistry(contextHolder);
        this.valueFactory4 = new ValueFactory(this.pairProvider3, 29);
        this.mapperProvider4 = LazyProvider.of(new MapperFactory(this.compositeProvider, 19));
        this.indexedWrapper5 = new IndexedWrapper(this.pairProvider2, 7);
        this.listenerFactory3 = new ListenerFactory(eventDispatcher, 4);
        this.listenerFactory4 = new ListenerFactory(eventDispatcher, 10);
        this.valueFactory5 = new ValueFactory(this.pairProvider3, 27);
        this.mapperProvider5 = LazyProvider.of(new MapperFactory(this.compositeProvider, 17));
        this.indexedWrapper6 = new IndexedWrapper(this.pairProvider2, 6);
        this.listenerFactory5 = new ListenerFactory(eventDispatcher, 1);
        this.idSequencer4 = new IdSequencer(21);
        this.idSequencer5 = new IdSequencer(23);
        this.listenerFactory6 = new ListenerFactory(eventDispatcher, 13);
        this.pairWrapperProvider = LazyProvider.of(new WrapperProvider(this.pairProvider3, 0));
        this.loaderWrapperProvider = LazyProvider.of(new WrapperProvider(this.loaderFactory, 3));
        this.mapperProvider6 = LazyProvider.of(new MapperFactory(this.compositeProvider, 21));
        this.mapperProvider7 = LazyProvider.of(new MapperFactory(this.pairProvider1, 25));
        this.indexedWrapper7 = new IndexedWrapper(this.pairProvider2, 3);
        this.listenerFactory7 = new ListenerFactory(eventDispatcher, 6);
        this.idSequencer6 = new IdSequencer(false, 19);
        // Reuses networkProvider, which therefore has to be assigned before this line.
        this.networkWrapperProvider = LazyProvider.of(new IndexedWrapper(this.networkProvider, 18));
        this.indexedWrapper8 = new IndexedWrapper(this.pairProvider2, 5);
        this.listenerFactory8 = new ListenerFactory(eventDispatcher, 12);
        int listSizeHint = ListProvider.count;
        List list = Collections.EMPTY_LIST;
        // indexedWrapper8 and listenerFactory8 are assigned just above, so this list holds their
        // instances rather than nulls.
        List arrayList = new ArrayList<>(2);
        arrayList.add(this.indexedWrapper8);
        arrayList.add(this.listenerFactory8);
        // Built directly from an empty list and the two-entry list instead of through
        // ListProvider.builder.
        this.listProvider9 = LazyProvider.of(new ListAdapter(new ListProvider(list, arrayList), 13));
        this.listenerFactory9 = new ListenerFactory(eventDispatcher, 0);
        this.componentRegistry = new ComponentRegistry(0);
        this.listenerFactory10 = new ListenerFactory(eventDispatcher, 3);
        this.listenerFactory11 = new ListenerFactory(eventDispatcher, 8);
        List list2 = Collections.EMPTY_LIST;
        // Holds only listenerFactory11; listenerFactory10, declared beside it, is not placed in
        // any list.
        List arrayList2 = new ArrayList<>(1);
        arrayList2.add(this.listenerFactory11);
        this.listProvider10 = LazyProvider.of(new ListAdapter(new ListProvider(list2, arrayList2), 7));
        this.idSequencer7 = new IdSequencer(false, 22);
        this.idSequencer8 = new IdSequencer(false, 20);
    }

    @Override
    public final ComponentInstance createComponent(AdRequest adRequest, SeekTableHolder seekTableHolder) {
        // Each call creates a new ComponentInstance with no caching; all instances share appModule
        // and this component and differ only in the request and the seek table holder.
        return new ComponentInstance(this.appModule, this.self, adRequest, seekTableHolder);
    }
}
