/*
 * Builds, in one constructor, a graph of providers for a single ad request from four inputs: the
 * app-wide AppModule, the AdComponent, the RequestData and the SeekTableHolder. Nodes are created
 * in dependency order, and each local is passed by reference into later factories. Most groups end
 * in a ListProvider made from two lists and wrapped in a ListAdapter. The nodes that getters or
 * later steps need are kept in public final fields. getAdapter reads those fields together with
 * the request data and assembles an Adapter, so it depends on the constructor having filled every
 * field.
 */
package ir.tapsell.plus;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Every field is assigned exactly once in the constructor, so the provider graph of an instance is
 * fixed after construction.
 */
public final class ComponentAssembly extends ComponentHost {
    /**
     * The four constructor inputs are kept because getAdapter reads appModule, component, request
     * and provider again after construction.
     */
    public final AppModule appModule;
    public final AdComponent component;
    public final RequestData request;
    public final SeekTableHolder provider;
    /**
     * Each stored provider is the result of LazyProvider.of over a factory built in the
     * constructor; getters call get() on it and cast the value.
     */
    public final LazyProvider coreServiceProvider;
    public final LazyProvider defaultsProvider;
    public final LazyProvider loaderSet;
    public final LazyProvider settingsProvider;
    public final LazyProvider cacheProvider;
    public final LazyProvider networkProvider;
    public final LazyProvider bannerProvider;
    public final LazyProvider rendererSetProvider;
    public final LazyProvider pairProvider;
    public final LazyProvider listenerProvider;
    public final LazyProvider adapterProvider;
    public final LazyProvider wrapperProvider;
    public final LazyProvider mapperProvider;
    public final LazyProvider storeProvider;
    public final LazyProvider adsProvider;
    public final LazyProvider sequencerProvider;
    public final LazyProvider engineProvider;
    public final LazyProvider loaderProvider;
    public final LazyProvider listenerSetProvider;
    public final LazyProvider componentProvider;
    public final LazyProvider adEngineProvider;

    /**
     * Statements run top-down and every node must exist before a later factory takes it. Fields
     * read as this.* (defaultsProvider, loaderSet, settingsProvider, cacheProvider,
     * sequencerProvider) must be assigned before the lines that read them, or the code will not
     * compile.
     */
    public ComponentAssembly(AppModule appModule, AdComponent adComponent, RequestData requestData, SeekTableHolder providerSet) {
        this.appModule = appModule;
        this.component = adComponent;
        this.request = requestData;
        this.provider = providerSet;

        // Four RequestFactory instances are made over the same requestData, distinguished only by
        // their first argument: 0 here, then 3, 2 and 1 further down. This one, variant 0, is the
        // most widely shared.
        final RequestFactory requestFactory = new RequestFactory(0, requestData);

        LazyProvider contextSource = adComponent.consentProvider;
        ContextScope scope = appModule.contextScope;
        // The trailing integer on ChainedProvider, WrapperProvider, PairProvider, ListAdapter and
        // similar types picks a variant of that type. For example, chainedProvider is wrapped as
        // WrapperProvider variant 18 here and as variant 19 for the adapter list.
        LazyProvider chainedProvider = LazyProvider.of(new ChainedProvider(contextSource, requestFactory, 1));
        LazyProvider chainedWrapper = LazyProvider.of(new WrapperProvider(chainedProvider, 18));
        LazyProvider adsGroupProvider = appModule.adsGroupProvider;
        LazyProvider adsGroupValues = LazyProvider.of(new ValueFactory(adsGroupProvider, 16));
        // zoneTrackerProvider is shared. It feeds trackerProvider and also the PairProvider nodes
        // built with zoneEngineProvider as variants 2, 3, 4 and 5.
        LazyProvider zoneTrackerProvider = LazyProvider.of(new BindingProvider(requestFactory, 0));
        SdkConfig config = appModule.sdkConfig;
        IndexedFactory indexedFactory = adComponent.primaryFactory;
        LazyProvider trackerProvider = LazyProvider.of(new SettingsProvider(config, zoneTrackerProvider, indexedFactory, 1));

        ConfigSource configSource = appModule.configSource;
        LazyProvider configProvider = LazyProvider.of(new PairProvider(configSource, trackerProvider, 0));
        LazyProvider localConfigProvider = LazyProvider.of(new PairProvider(trackerProvider, adsGroupValues, 1));
        LazyProvider adProvider = appModule.adProvider;
        LazyProvider adOptions = appModule.adOptions;
        // zoneEngineProvider depends on both config pairs built just above, so those must exist
        // first. It is later passed directly into EngineProviderHolder and into four PairProvider
        // nodes.
        LazyProvider zoneEngineProvider = LazyProvider.of(new RendererFactory(adsGroupValues, configProvider, adProvider, localConfigProvider, adOptions, 0));
        LazyProvider idGeneratorProvider = LazyProvider.of(new PairProvider(zoneEngineProvider, zoneTrackerProvider, 3));

        // providerHelper2 reads the SeekTableHolder as variant 2 and is reused by this wrapper
        // chain, AdapterBuilder, the loaderSet ComponentBuilder and mapperAdapter. providerHelper1
        // and providerHelper0 are made later for AdapterBuilder and NetworkRenderer.
        ProviderHelper providerHelper2 = new ProviderHelper(providerSet, 2);
        ProviderWrapper providerWrapper1 = new ProviderWrapper(providerHelper2, 12);
        ProviderWrapper providerWrapper2 = new ProviderWrapper(providerWrapper1, 13);
        int size = ListProvider.count;

        // Each ListProvider takes two raw lists: a first list of mostly local nodes and a second
        // list that mostly holds AdComponent providers. The ArrayList capacities only presize
        // storage; the add calls decide the contents, here two entries and three entries.
        List singleProviders = new ArrayList<>(2);
        List repeatedProviders = new ArrayList<>(3);
        repeatedProviders.add(adComponent.settingsTracker);
        repeatedProviders.add(adComponent.settingsReporter);
        singleProviders.add(chainedWrapper);
        repeatedProviders.add(idGeneratorProvider);
        singleProviders.add(providerWrapper2);
        ListProvider coreList = new ListProvider(singleProviders, repeatedProviders);
        // coreList becomes ListAdapter variant 3. getSettingsService and getAdapter cast this
        // provider's value to SettingsService, and coreMapper reads it later through the
        // coreServices local.
        this.coreServiceProvider = LazyProvider.of(new ListAdapter(coreList, 3));

        // Must be assigned before defaultsPair11 and the other defaults pairs read it through
        // this.defaultsProvider or the defaults local. getAdapter casts its value to Sink.
        this.defaultsProvider = LazyProvider.of(DefaultValues.instance);

        LazyProvider adProvider2 = appModule.adProvider;
        LazyProvider defaultsPair11 = LazyProvider.of(new PairProvider(this.defaultsProvider, adProvider2, 11));
        // requestFactory3 and requestFactory2 are created here because AdapterBuilder and
        // RequestBuilder take variant 3, and the AdapterFactory below takes variant 2.
        RequestFactory requestFactory3 = new RequestFactory(3, requestData);
        LazyProvider coreServices = this.coreServiceProvider;
        RequestFactory requestFactory2 = new RequestFactory(2, requestData);

        ConfigSource configSource2 = appModule.configSource;
        LazyProvider indexedWrapper = LazyProvider.of(new IndexedWrapper(configSource2, 20));
        LazyProvider trackerDefaults = LazyProvider.of(ZoneTrackerHelper.defaultTracker);
        ServiceSource serviceSource = appModule.serviceSource;
        LazyProvider serviceSettings = appModule.serviceSettingsProvider;
        LazyProvider appEntry = appModule.appEntry;
        // serviceProvider feeds the AdapterFactory just below. At the end it is also passed,
        // together with trackerDefaults, to EngineProviderHolder.
        LazyProvider serviceProvider = LazyProvider.of(new ServiceFactory(configSource2, serviceSource, indexedWrapper, trackerDefaults, serviceSettings, appEntry, 0));

        LazyProvider eventProvider = appModule.eventProvider;
        LazyProvider filterProvider = appModule.filterProvider;
        LazyProvider componentConfig = adComponent.configProvider;
        LazyProvider zoneTracker = LazyProvider.of(new AdapterFactory(eventProvider, filterProvider, requestFactory, requestFactory2, serviceProvider, componentConfig));

        ProviderHelper providerHelper1 = new ProviderHelper(providerSet, 1);
        LazyProvider adProvider3 = appModule.adProvider;
        LazyProvider rendererProvider = adComponent.rendererProvider;
        LazyProvider clientProvider = appModule.clientProvider;
        LazyProvider timeProvider = adComponent.clockProvider;
        LazyProvider componentConfig2 = adComponent.configProvider;
        ContextWrapperFactory registry = adComponent.contextWrapper;
        LazyProvider defaults = this.defaultsProvider;

        // adapterBuilder is one shared node. WrapperProvider variants 6, 7, 8, 9, 10 and 11 over
        // it feed, in turn, the renderer, banner, ad-set, settings, adapter and pair lists.
        LazyProvider adapterBuilder = LazyProvider.of(new AdapterBuilder(
                configSource2, adProvider3, appEntry,
                requestFactory3, requestFactory,
                rendererProvider, zoneTracker,
                providerHelper1, providerHelper2,
                clientProvider, timeProvider,
                componentConfig2, registry));

        // Some nodes, such as this one, go into lists as plain factories without LazyProvider.of,
        // while others, such as requestWrapper17, are wrapped first. The lists are raw, so both
        // kinds are accepted side by side.
        WrapperProvider adapterWrapper7 = new WrapperProvider(adapterBuilder, 7);
        ListenerSource listenerSource = appModule.listenerSource;
        LazyProvider listenerChain = LazyProvider.of(new ChainedProvider(requestFactory, listenerSource, 0));
        WrapperProvider listenerWrapper = new WrapperProvider(listenerChain, 24);

        LazyProvider adService = appModule.adService;
        LazyProvider executorProvider = appModule.executorProvider;
        IndexedFactory indexedFactory2 = adComponent.primaryFactory;
        // requestBuilder is likewise shared. WrapperProvider variants 17, 16, 15 and 12 over it
        // feed the settings, renderer, ads and engine lists.
        LazyProvider requestBuilder = LazyProvider.of(new RequestBuilder(
                configSource2, adService, executorProvider,
                requestFactory3, requestFactory, eventProvider, indexedFactory2));

        LazyProvider requestWrapper17 = LazyProvider.of(new WrapperProvider(requestBuilder, 17));
        // adProvider3 here and adProvider2 earlier are both read from appModule.adProvider.
        // Defaults pairs use variants 13 and 16 with the former, and variants 10, 11, 12, 15 and
        // 17 with the latter.
        LazyProvider defaultsPair13 = LazyProvider.of(new PairProvider(defaults, adProvider3, 13));
        LazyProvider defaultsPair16 = LazyProvider.of(new PairProvider(defaults, adProvider3, 16));

        List listenerSingles = new ArrayList<>(1);
        List listenerRepeated = new ArrayList<>(1);
        listenerRepeated.add(adComponent.dispatchBinding);
        listenerSingles.add(defaultsPair16);
        ListProvider listenerList = new ListProvider(listenerSingles, listenerRepeated);
        // listenerList feeds only pairFactory. Its ValueFactory wrapper, pairValues (variant 25),
        // ends up in the settings list, so this chain must be built before settingsList.
        LazyProvider pairFactory = LazyProvider.of(new PairFactory(listenerList, requestFactory, 8));
        ValueFactory pairValues = new ValueFactory(pairFactory, 25);

        WrapperProvider adapterWrapper9 = new WrapperProvider(adapterBuilder, 9);
        LazyProvider enginePair2 = LazyProvider.of(new PairProvider(zoneEngineProvider, zoneTrackerProvider, 2));

        SdkConfig config2 = appModule.sdkConfig;
        // Assigned at this point because mapperAdapter, just below, takes this.loaderSet.
        this.loaderSet = LazyProvider.of(new ComponentBuilder(configSource, config2, requestFactory, providerHelper2, 10));

        ConfigSource configSource3 = appModule.configSource;
        IndexedFactory secondaryIndexed = adComponent.baseFactory;
        // mapperAdapter is wrapped as MapperFactory variants 1, 2 and 3, which go into the
        // settings, adapter and mapper lists respectively.
        LazyProvider mapperAdapter = LazyProvider.of(new AdapterFactory(
                configSource3, providerHelper2,
                requestFactory, config2,
                secondaryIndexed, this.loaderSet));

        MapperFactory mapperFactory1 = new MapperFactory(mapperAdapter, 1);

        List settingsSingles = new ArrayList<>(7);
        List settingsRepeated = new ArrayList<>(3);
        settingsSingles.add(adComponent.storageHandler);
        settingsSingles.add(adComponent.storageListener);
        settingsRepeated.add(adComponent.eventBinding);
        settingsRepeated.add(adComponent.eventRelay);
        settingsSingles.add(requestWrapper17);
        settingsSingles.add(defaultsPair13);
        settingsSingles.add(pairValues);
        settingsSingles.add(adapterWrapper9);
        settingsRepeated.add(enginePair2);
        settingsSingles.add(mapperFactory1);
        ListProvider settingsList = new ListProvider(settingsSingles, settingsRepeated);
        // settingsProvider is ListAdapter variant 2 over seven first-list and three second-list
        // entries. cacheBuilder takes it next, and getCoreService casts its value to CoreService.
        this.settingsProvider = LazyProvider.of(new ListAdapter(settingsList, 2));

        RequestFactory requestFactory1 = new RequestFactory(1, requestData);
        LazyProvider appEntry2 = appModule.appEntry;
        // The cache builder takes settingsProvider, so the whole settings list has to be complete
        // first. cacheProvider later feeds cacheUnit, MapperFactory variants 0 and 5,
        // WrapperProvider variant 27, and getAdapter through provider.toSet.
        ComponentBuilder cacheBuilder = new ComponentBuilder(this.settingsProvider, requestFactory, appEntry2, requestFactory1, 3);
        LazyProvider settings = this.settingsProvider;
        this.cacheProvider = LazyProvider.of(cacheBuilder);
        // UnitProvider variant 0 pairs the SeekTableHolder with the cache. Variant 1, adUnit,
        // pairs it with adProvider2 further down.
        UnitProvider cacheUnit = new UnitProvider(providerSet, this.cacheProvider, 0);

        ConfigSource configSource4 = appModule.configSource;
        EventSource eventSource = adComponent.dispatcher;
        // eventPair (PairProvider variant 18) joins the config source and the component's
        // dispatcher as the first input of NetworkRenderer.
        PairProvider eventPair = new PairProvider(configSource4, eventSource, 18);
        ProviderHelper providerHelper0 = new ProviderHelper(providerSet, 0);
        LazyProvider schedulerProvider = appModule.schedulerProvider;
        IndexedFactory secondaryIndexed2 = adComponent.baseFactory;
        // getAdapter casts this value to FlowLoader and registers it under KeyHolder.factory.
        // networkMapper (MapperFactory variant 6) puts the same provider into the banner list.
        this.networkProvider = LazyProvider.of(new NetworkRenderer(
                eventPair, configSource4, schedulerProvider, providerHelper0, secondaryIndexed2));

        MapperFactory networkMapper = new MapperFactory(this.networkProvider, 6);

        List bannerSingles = new ArrayList<>(6);
        List bannerRepeated = new ArrayList<>(3);
        bannerSingles.add(adComponent.storageWatcher);
        bannerRepeated.add(adComponent.settingsDefault);
        bannerRepeated.add(adComponent.eventSink);
        bannerSingles.add(adComponent.staticBinding);
        bannerSingles.add(defaultsPair11);
        bannerSingles.add(adapterWrapper7);
        bannerSingles.add(listenerWrapper);
        bannerRepeated.add(cacheUnit);
        bannerSingles.add(networkMapper);
        ListProvider bannerList = new ListProvider(bannerSingles, bannerRepeated);
        // bannerProvider is ListAdapter variant 4. Through the banners local it feeds
        // wrapperProvider, bannerChain, EngineProviderHolder and ComponentRegistry.
        this.bannerProvider = LazyProvider.of(new ListAdapter(bannerList, 4));

        LazyProvider requestWrapper16 = LazyProvider.of(new WrapperProvider(requestBuilder, 16));
        LazyProvider defaultsPair10 = LazyProvider.of(new PairProvider(defaults, adProvider2, 10));
        LazyProvider metricsProvider = appModule.metricsProvider;
        EventSource eventSource2 = adComponent.dispatcher;
        LazyProvider banners = this.bannerProvider;
        LazyProvider metricsPair = LazyProvider.of(new PairProvider(metricsProvider, eventSource2, 8));
        // The metrics source and the dispatcher are paired (variant 8) and wrapped (variant 14)
        // before going into the renderer list's second list.
        LazyProvider metricsWrapper = LazyProvider.of(new WrapperProvider(metricsPair, 14));
        WrapperProvider adapterWrapper6 = new WrapperProvider(adapterBuilder, 6);

        List rendererSingles = new ArrayList<>(5);
        LazyProvider cache = this.cacheProvider;
        List rendererRepeated = new ArrayList<>(3);
        rendererSingles.add(adComponent.templateIndex);
        rendererSingles.add(adComponent.templateLookup);
        rendererRepeated.add(adComponent.templateReader);
        rendererRepeated.add(adComponent.settingsSet);
        rendererSingles.add(requestWrapper16);
        rendererSingles.add(defaultsPair10);
        rendererRepeated.add(metricsWrapper);
        rendererSingles.add(adapterWrapper6);
        ListProvider rendererList = new ListProvider(rendererSingles, rendererRepeated);
        // rendererSetProvider is ListAdapter variant 0. The rendererSets local passes it to both
        // EngineProviderHolder and ComponentRegistry.
        this.rendererSetProvider = LazyProvider.of(new ListAdapter(rendererList, 0));

        WrapperProvider adapterWrapper11 = new WrapperProvider(adapterBuilder, 11);

        List pairSingles = new ArrayList<>(1);
        List pairRepeated = new ArrayList<>(1);
        pairRepeated.add(adComponent.staticDefault);
        pairSingles.add(adapterWrapper11);
        ListProvider pairList = new ListProvider(pairSingles, pairRepeated);
        // pairProvider is ListAdapter variant 18 with one entry per list. getAdapter casts its
        // value to PairCreator.
        this.pairProvider = LazyProvider.of(new ListAdapter(pairList, 18));

        LazyProvider filterProvider2 = appModule.filterProvider;
        LazyProvider filterChain = LazyProvider.of(new ChainedProvider(requestFactory, filterProvider2, 2));
        WrapperProvider filterWrapper = new WrapperProvider(filterChain, 5);

        List filterSingles = new ArrayList<>(1);
        new ArrayList<>(1).add(adComponent.staticFlag);
        filterSingles.add(filterWrapper);
        int size2 = ListProvider.count;

        LazyProvider defaultsPair17 = LazyProvider.of(new PairProvider(defaults, adProvider2, 17));

        List listenerSingles2 = new ArrayList<>(1);
        List listenerRepeated2 = new ArrayList<>(1);
        listenerRepeated2.add(adComponent.staticOption);
        listenerSingles2.add(defaultsPair17);
        ListProvider listenerList2 = new ListProvider(listenerSingles2, listenerRepeated2);
        this.listenerProvider = LazyProvider.of(new ListAdapter(listenerList2, 19));

        LazyProvider chainedWrapper19 = LazyProvider.of(new WrapperProvider(chainedProvider, 19));
        WrapperProvider adapterWrapper10 = new WrapperProvider(adapterBuilder, 10);
        MapperFactory mapperFactory2 = new MapperFactory(mapperAdapter, 2);
        LazyProvider contextSource2 = adComponent.consentProvider;
        EventSource eventSource3 = adComponent.dispatcher;
        LazyProvider listeners = this.listenerProvider;
        LazyProvider rendererSets = this.rendererSetProvider;
        // TrackerProvider variant 1 combines the consent provider, sdkConfig, requestFactory and
        // dispatcher. It is the last of the eight first-list entries of the adapter list.
        TrackerProvider contextTracker = new TrackerProvider(contextSource2, config, requestFactory, eventSource3, 1);

        List adapterSingles = new ArrayList<>(8);
        List adapterRepeated = new ArrayList<>(4);
        adapterSingles.add(adComponent.listBinding);
        adapterRepeated.add(adComponent.eventForwarder);
        adapterSingles.add(adComponent.loaderReader);
        adapterSingles.add(adComponent.signalsReader);
        adapterRepeated.add(adComponent.settingsMonitor);
        adapterRepeated.add(adComponent.eventReporter);
        adapterRepeated.add(adComponent.staticValue);
        adapterSingles.add(adComponent.storageReader);
        adapterSingles.add(chainedWrapper19);
        adapterSingles.add(adapterWrapper10);
        adapterSingles.add(mapperFactory2);
        adapterSingles.add(contextTracker);
        ListProvider adapterList = new ListProvider(adapterSingles, adapterRepeated);
        // adapterProvider is ListAdapter variant 5, the largest list here, with eight first-list
        // and four second-list entries. getAdapter casts its value to TaskRunner.
        this.adapterProvider = LazyProvider.of(new ListAdapter(adapterList, 5));

        // wrapperProvider is ValueFactory variant 24 over banners, so bannerProvider must already
        // exist. getAdapter casts its value to WrapperCache, and WrapperProvider variant 13 over
        // it feeds the mapper list.
        this.wrapperProvider = LazyProvider.of(new ValueFactory(banners, 24));
        WrapperProvider wrappedValues = new WrapperProvider(this.wrapperProvider, 13);
        LazyProvider defaultsPair15 = LazyProvider.of(new PairProvider(defaults, adProvider2, 15));
        LazyProvider enginePair5 = LazyProvider.of(new PairProvider(zoneEngineProvider, zoneTrackerProvider, 5));
        LazyProvider adapters = this.adapterProvider;
        MapperFactory mapperFactory3 = new MapperFactory(mapperAdapter, 3);

        List mapperSingles = new ArrayList<>(3);
        List mapperRepeated = new ArrayList<>(2);
        mapperRepeated.add(adComponent.eventDefault);
        mapperSingles.add(wrappedValues);
        mapperSingles.add(defaultsPair15);
        mapperRepeated.add(enginePair5);
        mapperSingles.add(mapperFactory3);
        ListProvider mapperList = new ListProvider(mapperSingles, mapperRepeated);
        // mapperProvider is ListAdapter variant 9. It is used by loaderProvider,
        // EngineProviderHolder and ComponentRegistry.
        this.mapperProvider = LazyProvider.of(new ListAdapter(mapperList, 9));

        // Collections.EMPTY_LIST is immutable, so the first list stays empty and only placeholder
        // goes into the second. This group is wrapped by ListenerFactoryHolderValues rather than
        // by a ListAdapter.
        List storeSingles = Collections.EMPTY_LIST;
        List storeRepeated = new ArrayList<>(1);
        storeRepeated.add(adComponent.placeholder);
        ListProvider storeList = new ListProvider(storeSingles, storeRepeated);
        this.storeProvider = LazyProvider.of(new ListenerFactoryHolderValues(storeList));

        LazyProvider requestWrapper15 = LazyProvider.of(new WrapperProvider(requestBuilder, 15));
        MapperFactory cacheMapper = new MapperFactory(cache, 0);

        List adsSingles = new ArrayList<>(1);
        LazyProvider stores = this.storeProvider;
        List adsRepeated = new ArrayList<>(1);
        adsSingles.add(requestWrapper15);
        adsRepeated.add(cacheMapper);
        ListProvider adsList = new ListProvider(adsSingles, adsRepeated);
        this.adsProvider = LazyProvider.of(new ListAdapter(adsList, 12));

        LazyProvider defaultsPair12 = LazyProvider.of(new PairProvider(defaults, adProvider2, 12));
        WrapperProvider adapterWrapper8 = new WrapperProvider(adapterBuilder, 8);
        WrapperProvider cacheWrapper = new WrapperProvider(cache, 27);
        LazyProvider componentConfig3 = adComponent.configProvider;
        LazyProvider ads = this.adsProvider;
        // Must be assigned before WrapperProvider variants 28 and 29 read this.sequencerProvider.
        // getAdapter casts its value to RendererSet.
        this.sequencerProvider = LazyProvider.of(new SequencerFactory(configSource, componentConfig3, 12));
        WrapperProvider sequencerWrapper28 = new WrapperProvider(this.sequencerProvider, 28);

        List adSetSingles = new ArrayList<>(3);
        List adSetRepeated = new ArrayList<>(2);
        adSetRepeated.add(adComponent.eventHandler);
        adSetSingles.add(defaultsPair12);
        adSetSingles.add(adapterWrapper8);
        adSetRepeated.add(cacheWrapper);
        adSetSingles.add(sequencerWrapper28);
        ListProvider adSetList = new ListProvider(adSetSingles, adSetRepeated);
        // adSet is ListAdapter variant 1 and is not stored. Its only consumer is the
        // SettingsProvider behind engineProvider.
        ListAdapter adSet = new ListAdapter(adSetList, 1);

        LazyProvider requestWrapper12 = LazyProvider.of(new WrapperProvider(requestBuilder, 12));

        List engineSingles = new ArrayList<>(1);
        List engineRepeated = Collections.EMPTY_LIST;
        engineSingles.add(requestWrapper12);
        ListProvider engineList = new ListProvider(engineSingles, engineRepeated);
        // engineProvider is SettingsProvider variant 4 over adSet, the single-entry engine list
        // and appEntry2. getAdapter casts its value to EngineStarter, and ComponentRegistry also
        // takes it.
        this.engineProvider = LazyProvider.of(new SettingsProvider(adSet, engineList, appEntry2, 4));

        // Core services pass through two MapperFactory layers, variant 9 and then variant 7,
        // before entering the sequencer list.
        LazyProvider coreMapper = LazyProvider.of(new MapperFactory(coreServices, 9));
        MapperFactory coreMapper7 = new MapperFactory(coreMapper, 7);
        WrapperProvider sequencerWrapper29 = new WrapperProvider(this.sequencerProvider, 29);

        List sequencerSingles = new ArrayList<>(1);
        List sequencerRepeated = new ArrayList<>(1);
        sequencerRepeated.add(coreMapper7);
        sequencerSingles.add(sequencerWrapper29);
        ListProvider sequencerList = new ListProvider(sequencerSingles, sequencerRepeated);
        LazyProvider sequencerSet = LazyProvider.of(new ListAdapter(sequencerList, 17));
        // Pairs mapperProvider with sequencerSet (ListAdapter variant 17) as PairProvider variant
        // 19.
        this.loaderProvider = LazyProvider.of(new PairProvider(this.mapperProvider, sequencerSet, 19));

        LazyProvider bannerChain = LazyProvider.of(new ChainedProvider(banners, requestFactory, 4));
        MapperFactory bannerMapper = new MapperFactory(bannerChain, 4);

        List listenerSetSingles = new ArrayList<>(1);
        List listenerSetRepeated = Collections.EMPTY_LIST;
        listenerSetSingles.add(bannerMapper);
        ListProvider listenerSetList = new ListProvider(listenerSetSingles, listenerSetRepeated);
        // Banners pass through ChainedProvider variant 4 with requestFactory and MapperFactory
        // variant 4. They form the only entry of ListAdapter variant 21.
        this.listenerSetProvider = LazyProvider.of(new ListAdapter(listenerSetList, 21));

        LazyProvider enginePair4 = LazyProvider.of(new PairProvider(zoneEngineProvider, zoneTrackerProvider, 4));
        MapperFactory cacheMapper5 = new MapperFactory(cache, 5);

        List contextSingles = Collections.EMPTY_LIST;
        List contextRepeated = new ArrayList<>(3);
        contextRepeated.add(adComponent.staticSetting);
        contextRepeated.add(enginePair4);
        contextRepeated.add(cacheMapper5);
        ListProvider contextList = new ListProvider(contextSingles, contextRepeated);
        // contextList has an empty first list and three second-list entries. SettingsProvider
        // variant 5 combines it with the consent provider and requestFactory.
        LazyProvider contextSettings = LazyProvider.of(new SettingsProvider(contextSource2, contextList, requestFactory, 5));

        LazyProvider contextConfig = LazyProvider.of(new ConfigProvider(contextSource2, config, requestFactory));
        // contextConfig goes to EngineProviderHolder both directly and inside contextPair
        // (PairProvider variant 9).
        LazyProvider contextPair = LazyProvider.of(new PairProvider(contextSource2, contextConfig, 9));

        UnitProvider adUnit = new UnitProvider(providerSet, adProvider2, 1);

        List unitSingles = new ArrayList<>(1);
        List unitRepeated = new ArrayList<>(1);
        unitRepeated.add(adComponent.settingsObserver);
        unitSingles.add(adUnit);
        ListProvider unitList = new ListProvider(unitSingles, unitRepeated);
        // unitSet is ListAdapter variant 11, with adUnit first and the component's
        // settingsObserver second.
        LazyProvider unitSet = LazyProvider.of(new ListAdapter(unitList, 11));

        LazyProvider listProvider2 = adComponent.dispatchSet;
        LazyProvider frameProvider = adComponent.requestReader;
        LazyProvider adProvider4 = appModule.adProvider;
        LazyProvider clientProvider2 = appModule.clientProvider;
        LazyProvider eventProvider2 = appModule.eventProvider;
        LazyProvider filterProvider3 = appModule.filterProvider;
        LazyProvider executorProvider2 = appModule.executorProvider;
        LazyProvider mappers = this.mapperProvider;

        // EngineProviderHolder takes eighteen providers by position, so argument order has to
        // match its constructor exactly.
        this.componentProvider = LazyProvider.of(new EngineProviderHolder(
                rendererSets, banners, listProvider2, mappers, frameProvider,
                adProvider4, contextSettings, zoneEngineProvider, contextPair,
                contextConfig, clientProvider2, unitSet, eventProvider2,
                filterProvider3, executorProvider2, listeners, serviceProvider,
                trackerDefaults));

        // ComponentRegistry takes eleven providers by position, including engineProvider and
        // listenerSetProvider read through their fields.
        this.adEngineProvider = LazyProvider.of(new ComponentRegistry(
                rendererSets, listeners, settings, banners, adapters,
                this.engineProvider, frameProvider, stores, mappers,
                this.listenerSetProvider, ads));
    }

    /**
     * Returns settingsProvider's value (ListAdapter variant 2) cast to CoreService. A value of
     * another type makes the cast throw ClassCastException.
     */
    public final CoreService getCoreService() {
        return (CoreService) settingsProvider.get();
    }

    /**
     * Returns coreServiceProvider's value (ListAdapter variant 3) cast to SettingsService.
     */
    public final SettingsService getSettingsService() {
        return (SettingsService) coreServiceProvider.get();
    }

    /**
     * Assembles a new Adapter on each call. It validates the request's config and requestInfo,
     * gathers services from the stored providers, builds two ProviderSet registries with
     * ListProvider.builder, and then combines setup, context, web view and stores.
     */
    public final Adapter getAdapter() {
        RequestData request = this.request;
        RequestConfig config = (RequestConfig) request.config;
        ZoneTrackerHelper.checkNotNull(config);

        AdRequestInfo requestInfo = (AdRequestInfo) request.requestInfo;
        ZoneTrackerHelper.checkNotNull(requestInfo);

        SettingsService settingsService = (SettingsService) this.coreServiceProvider.get();
        TaskRunner taskRunner = (TaskRunner) adapterProvider.get();

        AdComponent component1 = this.component;
        Store store = component1.dispatcher.store;

        ZoneTrackerHelper.checkNotNull(requestInfo);
        String adUnitIdX = (String) request.adUnitId;

        Fetcher fetcher = (Fetcher) component1.httpProvider.get();
        AdLoadParams loadParams = request.getLoadParams();
        String factorySdk = (String) component1.secondaryFactory.get();

        // The payload bundles requestInfo, the request's adUnitId, the component's HTTP fetcher,
        // the load params and the string from secondaryFactory.
        RequestPayload payload = new RequestPayload(requestInfo, adUnitIdX, fetcher, loadParams, factorySdk);
        Sink sink = (Sink) defaultsProvider.get();
        // The first registry starts with the dispatcher's executor entries and adds one
        // Registration of the component's adProvider value under KeyHolder.handler. The built set
        // is wrapped in RequestWrapper for AdapterSetup.
        ListBuilder builder = ListProvider.builder(1, 1);
        builder.addAll(component1.dispatcher.executor);
        PairOptions pairOptions = (PairOptions) component1.adProvider.get();
        Key key = KeyHolder.handler;
        ZoneTrackerHelper.checkNotNull(key);
        builder.add(new Registration(pairOptions, key));
        ProviderSet composite = builder.build();
        RequestWrapper requestWrapper = new RequestWrapper(composite);
        PairCreator pairCreator = (PairCreator) pairProvider.get();
        // AdapterSetup receives nine values positionally; swapping any two of the same type would
        // compile but change behaviour.
        AdapterSetup setup = new AdapterSetup(config, requestInfo, settingsService, taskRunner, store, payload, sink, requestWrapper, pairCreator);

        Context context = (Context) component1.consentProvider.get();
        SeekTableHolder valuesHolder2 = provider;
        // webView and session are read straight from the SeekTableHolder fields and cast, not
        // obtained from a provider.
        AdWebView webView = (AdWebView) valuesHolder2.webView;
        AdSession session = (AdSession) valuesHolder2.session;

        // The second registry starts from the SeekTableHolder's set derived from the cache value.
        // Both the network FlowLoader and the sequencer RendererSet are registered under the same
        // key, KeyHolder.factory.
        ListBuilder builder2 = ListProvider.builder(2, 1);
        Set rendererSet = valuesHolder2.toSet((SetSource) cacheProvider.get());
        ZoneTrackerHelper.checkNotNull(rendererSet);
        builder2.addAll(rendererSet);
        FlowLoader flowLoader = (FlowLoader) networkProvider.get();
        Key key2 = KeyHolder.factory;
        builder2.add(new Registration(flowLoader, key2));

        RendererSet rendererSet2 = (RendererSet) sequencerProvider.get();
        builder2.add(new Registration(rendererSet2, key2));

        ProviderSet composite2 = builder2.build();
        // The Mediator wraps the second registry and becomes the Adapter's store argument.
        Mediator store2 = new Mediator(composite2);
        EngineStarter creator = (EngineStarter) engineProvider.get();
        ScopeHolder index = (ScopeHolder) component1.dispatchSet.get();
        WrapperCache cache = (WrapperCache) wrapperProvider.get();

        ZoneTrackerHelper.checkNotNull(requestInfo);
        VersionStore versionStore = (VersionStore) appModule.versionProvider.get();
        HistoryStore historyStore = (HistoryStore) component1.valuesProvider.get();

        // The Adapter gets eleven arguments in a fixed order; the second and third stores come
        // from the app module's versionProvider and the component's valuesProvider.
        return new Adapter(setup, context, webView, session, store2, creator, index, cache, requestInfo, versionStore, historyStore);
    }
}
