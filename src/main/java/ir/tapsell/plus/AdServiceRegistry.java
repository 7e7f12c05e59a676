/*
 * Builds the whole graph of ad-rendering providers in one constructor and publishes the pieces as
 * public fields. Inputs come from the AppModule's bindings and the nine other arguments. They are
 * wrapped in small provider objects such as LazyProvider, ScopedProvider, BiFactory and
 * IndexedWrapper, then grouped into ListProvider and MapProvider collections. Those collections
 * feed larger assemblies such as RendererRegistry, RendererSet and finally the PageBuilder behind
 * pageProvider. Each object is built from objects created earlier, so the statement order is the
 * dependency order. Many consumers share the same instances, chiefly contextScope, adProvider,
 * pairProvider2, bannerProvider and scopedEvents.
 */
package ir.tapsell.plus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Dependency graph for the ad rendering components. Every binding is created once in the constructor.
 */
public final class AdServiceRegistry extends ServiceBase {
    /**
     * Set by a field initializer, which Java runs before the constructor body. It therefore points
     * at the registry while every field assigned in the body is still unset.
     */
    public final AdServiceRegistry self = this;
    /**
     * These four fields keep the module, dispatcher, context holder and logger arguments as given.
     * The module is also consulted throughout the constructor for its other bindings.
     */
    public final AppModule appModule;
    public final EventDispatcher eventDispatcher;
    public final ContextHolder contextHolder;
    public final AdLogger adLogger;
    /**
     * Built from the module's configSource and adUnits. It is wrapped by fieldProvider and passed
     * again, unwrapped, to the first AdProviderFactory.
     */
    public final LazyProvider adPairProvider;
    public final FieldProvider fieldProvider;
    /**
     * Wraps the module config. It is shared by rendererFactoryProvider and RendererRegistry, so
     * both receive the same cache instance.
     */
    public final ConfigCache configCache;
    public final LazyProvider mapUtilsProvider;
    public final LazyProvider rendererFactoryProvider;
    /**
     * Made from the templateCatalog argument through InstanceProvider.ofNullable, the same call
     * used for configCatalog and for the literal null given to PageBuilder.
     */
    public final InstanceProvider templateProvider;
    public final LazyProvider compositeProvider;
    public final LazyProvider mapperProvider;
    /**
     * Wraps the contextSource argument and is the most widely shared object in the graph. Dozens
     * of factories below receive this same instance.
     */
    public final ContextScope contextScope;
    public final LazyProvider indexedProvider;
    public final LazyProvider adContextProvider;
    public final LazyProvider pairProvider;
    public final LazyProvider mapperProvider2;
    public final LazyProvider pairProvider2;
    /**
     * IndexedWrapper instances over pairProvider2 appear nine times, as fields and locals, and
     * each takes a different int, covering 0 through 8 exactly once.
     */
    public final IndexedWrapper indexedWrapper;
    /**
     * ListenerFactory is built fifteen times from the same dispatcher, and the int arguments
     * across them cover 0 through 14 exactly once.
     */
    public final ListenerFactory listenerFactory;
    public final LazyProvider adProviderProvider;
    public final IndexedWrapper indexedWrapper2;
    /**
     * Registered with assertionsProvider in the two-entry slot map, under SlotKey.SIGNALS and
     * SlotKey.RENDERER respectively.
     */
    public final LazyProvider defaultValues;
    public final LazyProvider assertionsProvider;
    public final LazyProvider rendererMapProvider;
    public final LazyProvider adProvider;
    public final LazyProvider bannerProvider;
    public final LazyProvider signalsProvider;
    public final LazyProvider loaderProvider;
    public final LazyProvider networkRendererProvider;
    public final LazyProvider adapterProvider;
    public final LazyProvider policyProvider;
    public final LazyProvider consentProvider;
    public final LazyProvider rendererSetProvider;
    /**
     * Built from objectHolder. It must be assigned before rendererBuilderProvider and
     * recursiveRenderer, which both take it as an argument.
     */
    public final ScreenHolder screenHolder;
    public final LazyProvider rendererMapProvider2;
    public final LazyProvider pageProvider;
    public final IndexedWrapper indexedWrapper3;
    /**
     * IdSequencer fields take the ints 18 through 23, each once. Two of them also receive a
     * leading false argument.
     */
    public final IdSequencer idSequencer;
    public final ValueFactory valueFactory;
    public final IndexedWrapper indexedWrapper4;
    public final ListenerFactory listenerFactory2;
    public final HandlerRegistry handlerRegistry;
    /**
     * Unlike the surrounding fields, the fields from here down to listenerFactory10 are not final.
     * They are still set only in the constructor, but any code holding the registry may reassign
     * them.
     */
    public ValueFactory valueFactory2;
    public LazyProvider mapperProvider3;
    public IndexedWrapper indexedWrapper5;
    public ListenerFactory listenerFactory3;
    public ValueFactory valueFactory3;
    public LazyProvider mapperProvider4;
    public IndexedWrapper indexedWrapper6;
    public ListenerFactory listenerFactory4;
    public ListenerFactory listenerFactory5;
    public IdSequencer idSequencer2;
    public IdSequencer idSequencer3;
    public ListenerFactory listenerFactory6;
    public LazyProvider wrapperProvider;
    public LazyProvider wrapperProvider2;
    public LazyProvider mapperProvider5;
    public LazyProvider mapperProvider6;
    public LazyProvider networkRendererWrapper;
    public ListenerFactory listenerFactory7;
    public IndexedWrapper indexedWrapper7;
    public ListenerFactory listenerFactory8;
    public LazyProvider listProvider;
    public ListenerFactory listenerFactory9;
    public ComponentRegistry componentRegistry;
    public ListenerFactory listenerFactory10;
    public final TextHelper textHelper;
    public final IndexedWrapper indexedWrapper8;
    public final ListenerFactory listenerFactory11;
    public final IdSequencer idSequencer4;
    public final EventBinding eventBinding;
    public final ListenerFactory listenerFactory12;
    public final IndexedWrapper indexedWrapper9;
    public final FocusHelper focusHelper;
    public final LazyProvider listProvider2;
    public final IdSequencer idSequencer5;
    public final IdSequencer idSequencer6;

    /**
     * Every step below only reads objects created by earlier steps. To move a step, its inputs
     * must stay above it and its consumers below it.
     */
    public AdServiceRegistry(AppModule module, Settings settings, AdLogger logger, EventDispatcher dispatcher, ContextHolder contextSource, SdkContext sdkContext, TaskExecutor executor, ObjectHolder objectHolder, TemplateCatalog templateCatalog, ConfigCatalog configCatalog) {
        this.appModule = module;
        this.eventDispatcher = dispatcher;
        this.contextHolder = contextSource;
        this.adLogger = logger;
        // The module config is read directly from the field here and in the next few steps. From
        // the scoped bindings onward it is fetched through AppModule.configSourceOf(module).
        ConfigBinding configSource = module.configSource;
        AdUnitBinding adUnits = module.adUnits;
        // Must come before fieldProvider, which wraps this provider with the int 18.
        this.adPairProvider = LazyProvider.of(new PairFactory(configSource, adUnits, 11));
        this.fieldProvider = new FieldProvider(this.adPairProvider, 18);
        ConfigBinding configSource2 = module.configSource;
        this.configCache = new ConfigCache(configSource2);
        // The mapUtilsProvider wrapper is handed to rendererFactoryProvider and later paired with
        // indexedProvider in mapUtilsPair.
        this.mapUtilsProvider = LazyProvider.of(MapUtils.DEFAULT_FACTORY);
        SdkConfigBinding sdkConfig = module.sdkConfig;
        IdSequencer sharedSequencer = MapUtils.sharedSequencer;
        // Combines the module config, configCache, sdkConfig, MapUtils.sharedSequencer and
        // mapUtilsProvider. The cache and the map-utils provider must therefore already exist.
        this.rendererFactoryProvider = LazyProvider.of(new RendererFactory(configSource2, this.configCache, sdkConfig, sharedSequencer, this.mapUtilsProvider, 1));
        this.templateProvider = InstanceProvider.ofNullable(templateCatalog);
        // Joins the renderer factory with the template catalog. Six MapperFactory wrappers over
        // this provider are created across the constructor, with ints 17 through 22.
        this.compositeProvider = LazyProvider.of(new CompositeProvider(this.rendererFactoryProvider, this.templateProvider, 1));
        this.mapperProvider = LazyProvider.of(new MapperFactory(this.compositeProvider, 18));
        // Created before any factory that needs a context. Everything that receives
        // this.contextScope depends on this line having run.
        this.contextScope = new ContextScope(contextSource);
        // indexedProvider wraps contextScope. It is reused by adContextProvider,
        // adProviderProvider, loaderProvider, policyProvider and mapUtilsPair.
        this.indexedProvider = LazyProvider.of(new IndexedFactory(this.contextScope, 2));
        LazyProvider adRequestProvider = module.adRequestProvider;
        IdSequencer defaultSequencer = ArgumentChecks.defaultSequencer;
        LazyProvider bannerSource = module.bannerSource;
        // Takes seven inputs: config, ad request, ad units, context scope, indexedProvider,
        // ArgumentChecks.defaultSequencer and the banner source. The resulting provider is passed
        // on to SettingsProvider, AdProviderFactory, adComponent, SignalsCollector, delayRenderer
        // and RendererSet.
        this.adContextProvider = LazyProvider.of(new AdContextFactory(configSource2, adRequestProvider, adUnits, this.contextScope, this.indexedProvider, defaultSequencer, bannerSource));
        // pairProvider pairs adContextProvider with the same ad request provider. MapperFactory
        // wrappers over it take the ints 23, 24 and 25.
        this.pairProvider = LazyProvider.of(new PairProvider(this.adContextProvider, adRequestProvider, 21));
        this.mapperProvider2 = LazyProvider.of(new MapperFactory(this.pairProvider, 24));
        LazyProvider adPolicyProvider = module.adPolicyProvider;
        InstanceProvider nativeInstances = module.nativeInstances;
        // Built from the module's ad policy provider and native instances. This is the source of
        // the nine IndexedWrapper instances noted on the fields.
        this.pairProvider2 = LazyProvider.of(new PairProvider(adPolicyProvider, nativeInstances, 23));
        this.indexedWrapper = new IndexedWrapper(this.pairProvider2, 1);
        this.listenerFactory = new ListenerFactory(dispatcher, 2);
        LazyProvider signalsSource = module.signalsSource;
        // adProviderProvider is wrapped three times by IndexedWrapper, with 11 here and with 10
        // and 9 further down.
        this.adProviderProvider = LazyProvider.of(new AdProvider(signalsSource, this.contextScope, this.indexedProvider));
        this.indexedWrapper2 = new IndexedWrapper(this.adProviderProvider, 11);
        this.defaultValues = LazyProvider.of(DefaultValues.signalsDefaults);
        this.assertionsProvider = LazyProvider.of(Assertions.instance);
        int defaultCapacity = MapProvider.DEFAULT_SIZE;
        // The LinkedHashMap keeps insertion order, so SIGNALS is iterated before RENDERER. The
        // size argument matches the two entries put into it.
        LinkedHashMap slotMap = MapUtils.newLinkedHashMap(2);
        SlotKey signalsKey = SlotKey.SIGNALS;
        LazyProvider signalsValues = this.defaultValues;
        // Key and provider are each passed to checkNotNull with a label before the put. The
        // RENDERER entry below repeats the same two checks.
        ZoneTrackerHelper.checkNotNull(signalsKey, "key");
        ZoneTrackerHelper.checkNotNull(signalsValues, "provider");
        slotMap.put(signalsKey, signalsValues);
        SlotKey rendererKey = SlotKey.RENDERER;
        LazyProvider rendererValues = this.assertionsProvider;
        ZoneTrackerHelper.checkNotNull(rendererKey, "key");
        ZoneTrackerHelper.checkNotNull(rendererValues, "provider");
        slotMap.put(rendererKey, rendererValues);
        // The slot map becomes a MapProvider and is joined with rendererFactoryProvider. The
        // result is wrapped once more before being stored in rendererMapProvider.
        MapProvider slotProviders = new MapProvider(slotMap);
        BiFactory slotFactory = new BiFactory(this.rendererFactoryProvider, slotProviders, 15);
        this.rendererMapProvider = LazyProvider.of(new ProviderWrapper(slotFactory, 14));
        // In every ListProvider.builder call in this constructor, the first argument equals the
        // number of addProvider calls that follow and the second equals the number of
        // addCollectionProvider calls. Here that is two and zero.
        ListBuilder bindingSetBuilder = ListProvider.builder(2, 0);
        bindingSetBuilder.addProvider(AbstractIdMap.defaultBinding);
        bindingSetBuilder.addProvider(AdIdBinding.instance);
        ListProvider bindingSet = bindingSetBuilder.build();
        LazyProvider clockSource = module.clockSource;
        // Combines adContextProvider, the two-entry binding set and the module clock source.
        // MapperFactory then wraps the result with the int 27 for the provider set.
        LazyProvider adSettings = LazyProvider.of(new SettingsProvider(this.adContextProvider, bindingSet, clockSource, 9));
        LazyProvider adSettingsMapper = LazyProvider.of(new MapperFactory(adSettings, 27));
        // This second wrapper over pairProvider2 becomes one of the two collection entries of
        // providerSet.
        IndexedWrapper pairWrapper = new IndexedWrapper(this.pairProvider2, 8);
        // fallbackValues is used in three places: fallbackFactory here, the first NetworkRenderer
        // and networkAdapter.
        LazyProvider fallbackValues = LazyProvider.of(DefaultValues.fallbackDefaults);
        ConfigBinding configSource3 = module.configSource;
        IndexedWrapper configWrapper = new IndexedWrapper(configSource3, 19);
        LazyProvider pairSource = module.pairSource;
        // Pairs an IndexedWrapper over the config with the module pairSource. pairHolder is reused
        // later as a SourceProvider argument to the first NetworkRenderer.
        PairHolder pairHolder = new PairHolder(configWrapper, pairSource);
        RequestBinding requestSource = module.requestSource;
        BiFactory requestFactory = new BiFactory(pairHolder, requestSource, 24);
        BiFactory fallbackFactory = new BiFactory(fallbackValues, requestFactory, 25);
        // Built up as fallbackValues, then requestFactory (pairHolder plus requestSource), then
        // fallbackFactory, then a ProviderWrapper, then LazyProvider. It is the last of the four
        // providerSet entries.
        LazyProvider fallbackProvider = LazyProvider.of(new ProviderWrapper(fallbackFactory, 17));
        // The counts 2 and 2 match the two collection providers (rendererMapProvider and
        // pairWrapper) and the two plain providers (adSettingsMapper and fallbackProvider) added
        // below.
        ListBuilder providerSetBuilder = ListProvider.builder(2, 2);
        providerSetBuilder.addCollectionProvider(this.rendererMapProvider);
        providerSetBuilder.addProvider(adSettingsMapper);
        providerSetBuilder.addCollectionProvider(pairWrapper);
        providerSetBuilder.addProvider(fallbackProvider);
        ListProvider providerSet = providerSetBuilder.build();
        ListAdapter providerSetAdapter = new ListAdapter(providerSet, 23);
        LazyProvider eventSource = module.eventSource;
        // scopedEvents combines the module event source with the provider-set adapter. The same
        // instance is reused by scopedAdPair, RendererRegistry, the RTB, third-party and custom
        // renderers, RendererSet, scopedPage, pageRenderer and PageBuilder.
        LazyProvider scopedEvents = LazyProvider.of(new ScopedProvider(eventSource, providerSetAdapter));
        // Despite its name, this field holds a ConsentProvider built from contextSource and the
        // config with the int 1. policyProvider, further down, is a ConsentProvider over
        // indexedProvider with 0.
        this.adProvider = LazyProvider.of(new ConsentProvider(contextSource, configSource3, 1));
        // adWrapper and adPair are built here. They are passed to RendererRegistry and also
        // combined in adComponent.
        IndexedWrapper adWrapper = new IndexedWrapper(this.adProvider, 12);
        LazyProvider adPair = LazyProvider.of(new BiFactory(this.adProvider, adWrapper, 19));
        LazyProvider scopedAdPair = LazyProvider.of(new PairProvider(scopedEvents, this.adProvider, 26));
        // Wraps the settings argument once. rendererComponent, sequencerSettings and
        // recursiveRenderer all receive this same wrapper.
        ProviderWrapper settingsWrapper = new ProviderWrapper(settings, 1);
        LazyProvider rendererSource = module.rendererSource;
        ComponentBuilder rendererComponent = new ComponentBuilder(rendererSource, configSource3, this.contextScope, settingsWrapper, 15);
        // rendererEvents, scopeEvents and sequencerEvents each pair a component with the module
        // eventSource, using the ints 4, 5 and 6.
        BiFactory rendererEvents = new BiFactory(rendererComponent, eventSource, 4);
        FieldProvider scopeField = new FieldProvider(this.contextScope, 0);
        BiFactory scopeEvents = new BiFactory(scopeField, eventSource, 5);
        // One plain entry, ArgumentChecks.defaultSequencer. sequencerSet is then shared by
        // sequencerSettings, sequencerPair and sequencerWrapper.
        ListBuilder sequencerSetBuilder = ListProvider.builder(1, 0);
        sequencerSetBuilder.addProvider(defaultSequencer);
        ListProvider sequencerSet = sequencerSetBuilder.build();
        SettingsProvider sequencerSettings = new SettingsProvider(settingsWrapper, this.adProvider, sequencerSet, 11);
        BiFactory sequencerEvents = new BiFactory(sequencerSettings, eventSource, 6);
        LazyProvider loaderSource = module.loaderSource;
        LazyProvider adSource = module.adSource;
        LoaderFactory loaderFactory = new LoaderFactory(loaderSource, this.contextScope, configSource3, adSource, 4);
        // scopedLoader and scopedSequencer use eventSource as their scope. Most bindings below use
        // AppModule.scopeProvider(module) instead.
        ScopedProvider scopedLoader = new ScopedProvider(loaderFactory, eventSource, 0);
        PairFactory sequencerPair = new PairFactory(configSource3, sequencerSet, 7);
        ScopedProvider scopedSequencer = new ScopedProvider(sequencerPair, eventSource, 15);
        // Most blocks from here to adapterFactory share one shape. A source from the module is
        // wrapped, then a scope is fetched with AppModule.scopeProvider(module), then both go into
        // a ScopedProvider. Each block's final object is added to bindingBuilder.
        LazyProvider lifecycleSource = module.lifecycleSource;
        LazyProvider contextSourceProvider = module.contextSource;
        LazyProvider sdkSource = module.sdkSource;
        TripleFactory lifecycleFactory = new TripleFactory(lifecycleSource, contextSourceProvider, sdkSource, 4);
        LazyProvider lifecycleScope = AppModule.scopeProvider(module);
        ScopedProvider scopedLifecycle = new ScopedProvider(lifecycleFactory, lifecycleScope, 1);
        FieldProvider adField = new FieldProvider(this.adProvider, 6);
        LazyProvider adScope = AppModule.scopeProvider(module);
        ScopedProvider scopedAd = new ScopedProvider(adField, adScope, 9);
        ConfigBinding configSource4 = AppModule.configSourceOf(module);
        FieldProvider configField = new FieldProvider(configSource4, 5);
        LazyProvider configScope = AppModule.scopeProvider(module);
        ScopedProvider scopedConfig = new ScopedProvider(configField, configScope, 8);
        ConfigBinding configSource5 = AppModule.configSourceOf(module);
        IndexedWrapper configWrapper2 = new IndexedWrapper(configSource5, 29);
        LazyProvider configWrapperScope = AppModule.scopeProvider(module);
        ScopedProvider scopedConfigWrapper = new ScopedProvider(configWrapper2, configWrapperScope, 5);
        ConfigBinding configSource6 = AppModule.configSourceOf(module);
        SdkConfigBinding sdkConfig2 = AppModule.sdkConfigOf(module);
        SettingsBinding settingsSource = module.settingsSource;
        TripleFactory settingsFactory = new TripleFactory(configSource6, sdkConfig2, settingsSource, 9);
        LazyProvider settingsScope = AppModule.scopeProvider(module);
        ScopedProvider scopedSettings = new ScopedProvider(settingsFactory, settingsScope, 18);
        LazyProvider idProvider = AppModule.idProvider(module);
        LazyProvider idScope = AppModule.scopeProvider(module);
        // idPair and trackingPair join their source and scope with PairFactory rather than
        // ScopedProvider.
        PairFactory idPair = new PairFactory(idProvider, idScope, 5);
        ConfigBinding configSource7 = AppModule.configSourceOf(module);
        FieldProvider configField2 = new FieldProvider(configSource7, 13);
        LazyProvider configScope2 = AppModule.scopeProvider(module);
        ScopedProvider scopedConfig2 = new ScopedProvider(configField2, configScope2, 20);
        LazyProvider trackingSource = module.trackingSource;
        LazyProvider trackingScope = AppModule.scopeProvider(module);
        PairFactory trackingPair = new PairFactory(trackingSource, trackingScope, 4);
        new Constant(24);
        LazyProvider constantScope = AppModule.scopeProvider(module);
        // constantField, constantField2 and constantField3 wrap a scope provider directly, with
        // the ints 4, 3 and 2. The third is added as a collection provider.
        FieldProvider constantField = new FieldProvider(constantScope, 4);
        LazyProvider rendererProvider = AppModule.rendererProvider(module);
        ConfigBinding configSource8 = AppModule.configSourceOf(module);
        PairFactory rendererPair = new PairFactory(rendererProvider, configSource8, 9);
        LazyProvider rendererScope = AppModule.scopeProvider(module);
        ScopedProvider scopedRenderer = new ScopedProvider(rendererPair, rendererScope, 17);
        new Constant(23);
        LazyProvider constantScope2 = AppModule.scopeProvider(module);
        FieldProvider constantField2 = new FieldProvider(constantScope2, 3);
        LazyProvider listSource = AppModule.listProvider(module);
        FieldProvider listField = new FieldProvider(listSource, 10);
        LazyProvider listScope = AppModule.scopeProvider(module);
        ScopedProvider scopedList = new ScopedProvider(listField, listScope, 14);
        LazyProvider settingsProvider = AppModule.settingsProvider(module);
        IndexedWrapper settingsWrapper2 = new IndexedWrapper(settingsProvider, 27);
        LazyProvider settingsScope2 = AppModule.scopeProvider(module);
        ScopedProvider scopedSettings2 = new ScopedProvider(settingsWrapper2, settingsScope2, 3);
        ConfigBinding configSource9 = AppModule.configSourceOf(module);
        FieldProvider configField3 = new FieldProvider(configSource9, 12);
        LazyProvider configScope3 = AppModule.scopeProvider(module);
        ScopedProvider scopedConfig3 = new ScopedProvider(configField3, configScope3, 19);
        // The configCatalog argument goes through InstanceProvider.ofNullable and a
        // ContextProvider before being scoped.
        InstanceProvider configInstances = InstanceProvider.ofNullable(configCatalog);
        ContextProvider configContext = new ContextProvider(configInstances, 2);
        LazyProvider configContextScope = AppModule.scopeProvider(module);
        ScopedProvider scopedConfigContext = new ScopedProvider(configContext, configContextScope, 6);
        LazyProvider timeoutSource = module.timeoutSource;
        TripleFactory timeoutFactory = new TripleFactory(timeoutSource, this.contextScope, defaultSequencer, 7);
        LazyProvider timeoutScope = AppModule.scopeProvider(module);
        ScopedProvider scopedTimeout = new ScopedProvider(timeoutFactory, timeoutScope, 7);
        new Constant(22);
        LazyProvider constantScope3 = AppModule.scopeProvider(module);
        FieldProvider constantField3 = new FieldProvider(constantScope3, 2);
        LazyProvider timeoutsProvider = AppModule.timeoutsProvider(module);
        FieldProvider timeoutsField = new FieldProvider(timeoutsProvider, 9);
        LazyProvider timeoutsScope = AppModule.scopeProvider(module);
        ScopedProvider scopedTimeouts = new ScopedProvider(timeoutsField, timeoutsScope, 13);
        FieldProvider contextField = new FieldProvider(this.contextScope, 8);
        LazyProvider contextFieldScope = AppModule.scopeProvider(module);
        ScopedProvider scopedContextField = new ScopedProvider(contextField, contextFieldScope, 11);
        LazyProvider appSource = module.appSource;
        PairFactory appPair = new PairFactory(this.contextScope, appSource, 2);
        LazyProvider appScope = AppModule.scopeProvider(module);
        // scopedApp joins appPair and its scope with BiFactory, where the neighbouring blocks use
        // ScopedProvider.
        BiFactory scopedApp = new BiFactory(appPair, appScope, 29);
        ConfigBinding configSource10 = AppModule.configSourceOf(module);
        SdkConfigBinding sdkConfig3 = AppModule.sdkConfigOf(module);
        TripleFactory contextFactory = new TripleFactory(configSource10, this.contextScope, sdkConfig3, 8);
        LazyProvider contextFactoryScope = AppModule.scopeProvider(module);
        ScopedProvider scopedContextFactory = new ScopedProvider(contextFactory, contextFactoryScope, 16);
        SdkConfigBinding sdkConfig4 = AppModule.sdkConfigOf(module);
        IndexedWrapper sdkConfigWrapper = new IndexedWrapper(sdkConfig4, 28);
        LazyProvider sdkConfigScope = AppModule.scopeProvider(module);
        ScopedProvider scopedSdkConfig = new ScopedProvider(sdkConfigWrapper, sdkConfigScope, 4);
        ConfigBinding configSource11 = AppModule.configSourceOf(module);
        FieldProvider configField4 = new FieldProvider(configSource11, 7);
        ConfigBinding configSource12 = AppModule.configSourceOf(module);
        ScopedProvider scopedConfig4 = new ScopedProvider(configField4, configSource12, 10);
        ConfigBinding configSource13 = AppModule.configSourceOf(module);
        LazyProvider wrapperSource = module.wrapperSource;
        PairFactory wrapperPair = new PairFactory(configSource13, wrapperSource, 6);
        LazyProvider wrapperScope = AppModule.scopeProvider(module);
        ScopedProvider scopedWrapper = new ScopedProvider(wrapperPair, wrapperScope, 12);
        ConfigBinding configSource14 = AppModule.configSourceOf(module);
        IndexedWrapper configWrapper3 = new IndexedWrapper(configSource14, 26);
        LazyProvider configWrapperScope2 = AppModule.scopeProvider(module);
        ScopedProvider scopedConfigWrapper2 = new ScopedProvider(configWrapper3, configWrapperScope2, 2);
        LazyProvider signalsProvider = AppModule.signalsProvider(module);
        AdUnitBinding adUnits2 = AppModule.adUnitsOf(module);
        // signalsUnits combines the module signals provider, ad units and contextScope. It feeds
        // bannerProvider, which must exist before the banner wrappers and value factories built
        // from it.
        LazyProvider signalsUnits = LazyProvider.of(new TripleFactory(signalsProvider, adUnits2, this.contextScope, 1));
        LazyProvider signalsProvider2 = AppModule.signalsProvider(module);
        this.bannerProvider = LazyProvider.of(new PairProvider(signalsProvider2, signalsUnits, 7));
        // WrapperProvider over bannerProvider takes 26 here; 2, 1 and 0 appear in later wrappers
        // over the same provider. This instance goes to both AdProviderFactory objects.
        WrapperProvider bannerWrapper = new WrapperProvider(this.bannerProvider, 26);
        ConfigBinding configSource15 = AppModule.configSourceOf(module);
        ContextProvider contextProvider = AppModule.contextProvider(module);
        LazyProvider nativeProvider = AppModule.nativeProvider(module);
        LazyProvider yieldSource = module.yieldSource;
        // Takes nine inputs, including bannerProvider, adPairProvider, contextScope and
        // adContextProvider, so all of them must already be set.
        AdProviderFactory adProviderFactory = new AdProviderFactory(configSource15, bannerWrapper, contextProvider, this.bannerProvider, this.adPairProvider, this.contextScope, this.adContextProvider, nativeProvider, yieldSource);
        LazyProvider signalsProvider3 = AppModule.signalsProvider(module);
        PairFactory signalsPair = new PairFactory(signalsProvider3, this.contextScope, 1);
        IndexedWrapper sequencerWrapper = new IndexedWrapper(sequencerSet, 25);
        // PolicyFactory is created three times from contextSource, with 0, 1 and 2. They feed
        // policyWrapper, consentProvider and recursiveRenderer respectively.
        PolicyFactory policyFactory = new PolicyFactory(contextSource, 0);
        ProviderWrapper policyWrapper = new ProviderWrapper(policyFactory, 18);
        ConfigBinding configSource16 = AppModule.configSourceOf(module);
        ComponentBuilder adComponent = new ComponentBuilder(adWrapper, adPair, configSource16, this.adContextProvider);
        FieldProvider templateField = new FieldProvider(this.templateProvider, 11);
        SdkConfigBinding sdkConfig5 = AppModule.sdkConfigOf(module);
        AdUnitBinding adUnits3 = AppModule.adUnitsOf(module);
        TripleFactory unitsFactory = new TripleFactory(this.contextScope, sdkConfig5, adUnits3, 5);
        LazyProvider zoneProvider = AppModule.zoneProvider(module);
        ConfigBinding configSource17 = AppModule.configSourceOf(module);
        LazyProvider zoneConfig = LazyProvider.of(new PairProvider(zoneProvider, configSource17, 25));
        LazyProvider zoneScope = AppModule.scopeProvider(module);
        PairFactory zonePair = new PairFactory(zoneConfig, zoneScope, 3);
        LazyProvider adOptionsProvider = AppModule.adOptionsProvider(module);
        LazyProvider adOptions = LazyProvider.of(new IndexedWrapper(adOptionsProvider, 22));
        LazyProvider rendererBuilderScope = AppModule.scopeProvider(module);
        LazyProvider mapSource = module.mapSource;
        LazyProvider adOptionsProvider2 = AppModule.adOptionsProvider(module);
        LazyProvider pluginSource = module.pluginSource;
        // Receives eight providers plus the int 6. adOptions, an IndexedWrapper over the module ad
        // options, is passed here together with a second fetch of
        // AppModule.adOptionsProvider(module).
        RendererBuilder rendererBuilder = new RendererBuilder(rendererBuilderScope, defaultSequencer, mapSource, this.adProvider, this.contextScope, adOptions, adOptionsProvider2, pluginSource, 6);
        PairFactory mapUtilsPair = new PairFactory(this.mapUtilsProvider, this.indexedProvider, 8);
        LazyProvider instanceScope = AppModule.scopeProvider(module);
        InstanceProvider instanceProvider = AppModule.instanceProvider(module);
        RendererFactory instanceRendererFactory = new RendererFactory(instanceScope, defaultSequencer, this.adProvider, this.contextScope, instanceProvider, 2);
        ConfigBinding configSource18 = AppModule.configSourceOf(module);
        LazyProvider settingsProvider2 = AppModule.settingsProvider(module);
        LazyProvider settingsScope3 = AppModule.scopeProvider(module);
        TripleFactory configSettingsFactory = new TripleFactory(configSource18, settingsProvider2, settingsScope3, 6);
        ConfigBinding configSource19 = AppModule.configSourceOf(module);
        IndexedWrapper configWrapper4 = new IndexedWrapper(configSource19, 24);
        ConfigBinding configSource20 = AppModule.configSourceOf(module);
        // configWrapper5 is shared by adapterFactory and topicsWrapper, which is registered under
        // the topics key in the settings map.
        IndexedWrapper configWrapper5 = new IndexedWrapper(configSource20, 21);
        RequestBinding requestProvider = AppModule.requestProvider(module);
        ConfigBinding configSource21 = AppModule.configSourceOf(module);
        LazyProvider adapterScope = AppModule.scopeProvider(module);
        SdkConfigBinding sdkConfig6 = AppModule.sdkConfigOf(module);
        AdapterFactory adapterFactory = new AdapterFactory(requestProvider, configSource21, adapterScope, configWrapper5, this.contextScope, sdkConfig6);
        // 43 plain providers and 2 collection providers follow: constantField3 and scopedConfig4
        // are the two added with addCollectionProvider. Adding or removing an entry changes the
        // matching count.
        ListBuilder bindingBuilder = ListProvider.builder(43, 2);
        bindingBuilder.addProvider(rendererEvents);
        bindingBuilder.addProvider(scopeEvents);
        bindingBuilder.addProvider(sequencerEvents);
        bindingBuilder.addProvider(scopedLoader);
        bindingBuilder.addProvider(scopedSequencer);
        bindingBuilder.addProvider(scopedLifecycle);
        bindingBuilder.addProvider(scopedAd);
        bindingBuilder.addProvider(scopedConfig);
        bindingBuilder.addProvider(scopedConfigWrapper);
        bindingBuilder.addProvider(scopedSettings);
        bindingBuilder.addProvider(idPair);
        bindingBuilder.addProvider(scopedConfig2);
        bindingBuilder.addProvider(trackingPair);
        bindingBuilder.addProvider(constantField);
        bindingBuilder.addProvider(scopedRenderer);
        bindingBuilder.addProvider(constantField2);
        bindingBuilder.addProvider(scopedList);
        bindingBuilder.addProvider(scopedSettings2);
        bindingBuilder.addProvider(scopedConfig3);
        bindingBuilder.addProvider(scopedConfigContext);
        bindingBuilder.addProvider(scopedTimeout);
        bindingBuilder.addCollectionProvider(constantField3);
        bindingBuilder.addProvider(scopedTimeouts);
        bindingBuilder.addProvider(scopedContextField);
        bindingBuilder.addProvider(scopedApp);
        bindingBuilder.addProvider(scopedContextFactory);
        bindingBuilder.addProvider(scopedSdkConfig);
        bindingBuilder.addCollectionProvider(scopedConfig4);
        bindingBuilder.addProvider(scopedWrapper);
        bindingBuilder.addProvider(scopedConfigWrapper2);
        bindingBuilder.addProvider(adProviderFactory);
        bindingBuilder.addProvider(signalsPair);
        bindingBuilder.addProvider(sequencerWrapper);
        bindingBuilder.addProvider(policyWrapper);
        bindingBuilder.addProvider(adComponent);
        bindingBuilder.addProvider(templateField);
        bindingBuilder.addProvider(unitsFactory);
        bindingBuilder.addProvider(zonePair);
        // The module's zone source is added as it comes, with no wrapper or scope around it.
        bindingBuilder.addProvider(module.zoneSource);
        bindingBuilder.addProvider(rendererBuilder);
        bindingBuilder.addProvider(mapUtilsPair);
        bindingBuilder.addProvider(instanceRendererFactory);
        bindingBuilder.addProvider(configSettingsFactory);
        bindingBuilder.addProvider(configWrapper4);
        bindingBuilder.addProvider(adapterFactory);
        ListProvider bindings = bindingBuilder.build();
        LazyProvider gdprProvider = AppModule.gdprProvider(module);
        // Wraps the module GDPR provider with the int 21. It must be assigned before
        // bindingComponent, SignalsCollector, rendererSetProvider, RendererSet, networkAdapter and
        // pageRenderer, which all take it.
        this.signalsProvider = LazyProvider.of(new FieldProvider(gdprProvider, 21));
        ConfigBinding configSource22 = AppModule.configSourceOf(module);
        LazyProvider defaultValuesProvider = AppModule.defaultValuesProvider(module);
        // Joins the config, the 45-entry binding list, signalsProvider and the module default
        // values into the component that RendererRegistry receives.
        ComponentBuilder bindingComponent = new ComponentBuilder(configSource22, bindings, this.signalsProvider, defaultValuesProvider, 17);
        LazyProvider signalsProvider4 = AppModule.signalsProvider(module);
        LazyProvider nativeProvider2 = AppModule.nativeProvider(module);
        // The loader provider is wrapped with WrapperProvider 4 for the one-entry loader set here,
        // and with 3 for the wrapperProvider2 field.
        this.loaderProvider = LazyProvider.of(new LoaderFactory(signalsProvider4, nativeProvider2, this.contextScope, this.indexedProvider, 0));
        LazyProvider loaderWrapper = LazyProvider.of(new WrapperProvider(this.loaderProvider, 4));
        ListBuilder loaderSetBuilder = ListProvider.builder(0, 1);
        loaderSetBuilder.addCollectionProvider(loaderWrapper);
        ListProvider loaderSet = loaderSetBuilder.build();
        LazyProvider loaderSetAdapter = LazyProvider.of(new ListAdapter(loaderSet, 15));
        SdkConfigBinding sdkConfig7 = AppModule.sdkConfigOf(module);
        RequestBinding requestProvider2 = AppModule.requestProvider(module);
        // Takes eleven inputs. The same rendererRegistry instance is later used as a SourceFactory
        // argument of the first NetworkRenderer and as an argument of PageBuilder.
        RendererRegistry rendererRegistry = new RendererRegistry(scopedEvents, sdkConfig7, adWrapper, this.configCache, adPair, scopedAdPair, requestProvider2, this.mapUtilsProvider, bindingComponent, this.contextScope, loaderSetAdapter);
        ConfigBinding configSource23 = AppModule.configSourceOf(module);
        RequestBinding requestProvider3 = AppModule.requestProvider(module);
        // The casts make each argument match this constructor's declared SourceProvider and
        // SourceFactory parameter types. Java throws ClassCastException at runtime if an object
        // does not implement the cast type.
        NetworkRenderer networkRenderer = new NetworkRenderer((SourceProvider) configSource23, (SourceFactory) rendererRegistry, fallbackValues, (SourceProvider) pairHolder, (SourceFactory) requestProvider3, 6);
        RequestBinding requestProvider4 = AppModule.requestProvider(module);
        // Pairs networkRenderer with the request provider. It is wrapped by IndexedWrapper with 17
        // for the adapter set and 18 for the networkRendererWrapper field.
        this.networkRendererProvider = LazyProvider.of(new BiFactory(networkRenderer, requestProvider4, 23));
        LazyProvider rendererIndexProvider = LazyProvider.of(new IndexedWrapper(this.networkRendererProvider, 17));
        // Five plain entries (fieldProvider, both mapper providers, indexedWrapper2 and the
        // renderer index provider) and two collection entries (indexedWrapper and listenerFactory)
        // match the counts 5 and 2.
        ListBuilder adapterSetBuilder = ListProvider.builder(5, 2);
        adapterSetBuilder.addProvider(this.fieldProvider);
        adapterSetBuilder.addProvider(this.mapperProvider);
        adapterSetBuilder.addProvider(this.mapperProvider2);
        adapterSetBuilder.addCollectionProvider(this.indexedWrapper);
        adapterSetBuilder.addCollectionProvider(this.listenerFactory);
        adapterSetBuilder.addProvider(this.indexedWrapper2);
        adapterSetBuilder.addProvider(rendererIndexProvider);
        ListProvider adapterSet = adapterSetBuilder.build();
        // adapterProvider joins the dispatcher with the seven-entry adapter set. delayRenderer and
        // RendererSet both receive it.
        this.adapterProvider = LazyProvider.of(new BiFactory(dispatcher, adapterSet, 9));
        InstanceProvider instanceProvider2 = AppModule.instanceProvider(module);
        ConfigBinding configSource24 = AppModule.configSourceOf(module);
        SdkConfigBinding sdkConfig8 = AppModule.sdkConfigOf(module);
        // SignalsCollector draws on instances, config, SDK config, contextScope, defaultSequencer,
        // signalsProvider and adContextProvider. Its only consumer here is PageBuilder.
        SignalsCollector signalsCollector = new SignalsCollector(instanceProvider2, configSource24, sdkConfig8, this.contextScope, defaultSequencer, this.signalsProvider, this.adContextProvider);
        MeasurementConfig measurementConfig = module.measurementConfig;
        ValueFactory measurementValue = new ValueFactory(measurementConfig, 13);
        LazyProvider timeoutsProvider2 = AppModule.timeoutsProvider(module);
        ValueFactory inspectorValue = new ValueFactory(timeoutsProvider2, 10);
        // Both map builders are sized to their entry counts, 2 here and 9 below. Entries are
        // looked up by exact string key, so a renamed key no longer matches whatever reads it.
        MapBuilder measurementMapBuilder = MapProvider.builder(2);
        measurementMapBuilder.put("setAppMeasurementNPA", measurementValue);
        measurementMapBuilder.put("setInspectorServerData", inspectorValue);
        MapProvider measurementMap = measurementMapBuilder.build();
        ValueFactory cookieValue = new ValueFactory(this.adProvider, 14);
        LazyProvider listSource2 = AppModule.listProvider(module);
        ValueFactory browserValue = new ValueFactory(listSource2, 12);
        RequestBinding requestProvider5 = AppModule.requestProvider(module);
        LazyProvider urlOptOut = LazyProvider.of(new ValueFactory(requestProvider5, 7));
        RequestBinding requestProvider6 = AppModule.requestProvider(module);
        ValueFactory verticalOptOut = new ValueFactory(requestProvider6, 8);
        ConfigBinding configSource25 = AppModule.configSourceOf(module);
        ValueFactory consentConfigValue = new ValueFactory(configSource25, 11);
        LazyProvider timeoutsProvider3 = AppModule.timeoutsProvider(module);
        ValueFactory gestureValue = new ValueFactory(timeoutsProvider3, 9);
        LazyProvider timeoutsProvider4 = AppModule.timeoutsProvider(module);
        ValueFactory testModeValue = new ValueFactory(timeoutsProvider4, 15);
        // Unlike its ValueFactory neighbours, this entry is a LazyProvider over
        // AbstractIdMap.privacyConsentBinding, typed as SourceProvider, so the settings map holds
        // mixed provider types.
        SourceProvider privacyConsent = LazyProvider.of(AbstractIdMap.privacyConsentBinding);
        ProviderWrapper topicsWrapper = new ProviderWrapper(configWrapper5, 0);
        MapBuilder settingMapBuilder = MapProvider.builder(9);
        settingMapBuilder.put("setCookie", cookieValue);
        settingMapBuilder.put("setRenderInBrowser", browserValue);
        settingMapBuilder.put("contentUrlOptedOutSetting", urlOptOut);
        settingMapBuilder.put("contentVerticalOptedOutSetting", verticalOptOut);
        settingMapBuilder.put("setAppMeasurementConsentConfig", consentConfigValue);
        settingMapBuilder.put("setInspectorGesture", gestureValue);
        settingMapBuilder.put("setTestMode", testModeValue);
        settingMapBuilder.put("setPrivacyPreservingApiConsent", privacyConsent);
        settingMapBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsWrapper);
        MapProvider settingMap = settingMapBuilder.build();
        // settingsMaps holds the two-entry measurement map and the nine-entry settings map
        // together. It goes to PageBuilder.
        BiFactory settingsMaps = new BiFactory(measurementMap, settingMap, 2);
        LazyProvider broadcastSource = module.broadcastSource;
        LazyProvider idSource = module.idSource;
        LazyProvider defaultValuesProvider2 = AppModule.defaultValuesProvider(module);
        TripleFactory broadcastFactory = new TripleFactory(broadcastSource, idSource, defaultValuesProvider2, 3);
        // Must be assigned before sdkRenderer, recursiveRenderer, RendererSet and PageBuilder,
        // which all take policyProvider.
        this.policyProvider = LazyProvider.of(new ConsentProvider(contextSource, this.indexedProvider, 0));
        LazyProvider signalsProvider5 = AppModule.signalsProvider(module);
        LazyProvider debugProvider = AppModule.debugProvider(module);
        // sdkRenderer is the only use of the sdkContext argument. It combines sdkContext with
        // signals, broadcastFactory, policyProvider and debug. consentProvider, recursiveRenderer,
        // rendererLoader and RendererSet all share it.
        LazyProvider sdkRenderer = LazyProvider.of(new NetworkRenderer(sdkContext, signalsProvider5, broadcastFactory, this.policyProvider, debugProvider));
        PolicyFactory policyFactory2 = new PolicyFactory(contextSource, 1);
        LazyProvider loggerProvider = LazyProvider.of(Logger.provider);
        SdkConfigBinding sdkConfig9 = AppModule.sdkConfigOf(module);
        ContextProvider contextProvider2 = AppModule.contextProvider(module);
        LazyProvider signalsProvider6 = AppModule.signalsProvider(module);
        LazyProvider zoneProvider2 = AppModule.zoneProvider(module);
        // Despite its name, this field holds an AdProviderFactory. It takes nine inputs, including
        // sdkRenderer, bannerWrapper, adProvider and the second PolicyFactory.
        this.consentProvider = LazyProvider.of(new AdProviderFactory(sdkRenderer, sdkConfig9, bannerWrapper, contextProvider2, this.adProvider, policyFactory2, loggerProvider, signalsProvider6, zoneProvider2));
        // Hands the registry itself to selfComposite, firstPartyAdapter, delayRenderer,
        // callbackFactory and customRenderer before the constructor finishes. Fields assigned
        // after this point, such as screenHolder, rendererMapProvider2 and pageProvider, are not
        // yet set at that moment.
        InstanceProvider selfInstance = InstanceProvider.of(this);
        CompositeProvider selfComposite = new CompositeProvider(this.adProvider, selfInstance, 4);
        LazyProvider adOptionsProvider3 = AppModule.adOptionsProvider(module);
        PairFactory adOptionsPair = new PairFactory(adOptions, adOptionsProvider3, 0);
        LazyProvider bannerSource2 = AppModule.bannerProvider(module);
        ComponentBuilder rtbRenderer = new ComponentBuilder(scopedEvents, bannerSource2, selfComposite, adOptionsPair, 1);
        ConfigBinding configSource26 = AppModule.configSourceOf(module);
        LazyProvider rendererSetScope = AppModule.scopeProvider(module);
        this.rendererSetProvider = LazyProvider.of(new TripleFactory(configSource26, rendererSetScope, this.signalsProvider, 0));
        // Assigned here because rendererBuilderProvider and recursiveRenderer, both created below,
        // take this.screenHolder.
        this.screenHolder = new ScreenHolder(objectHolder);
        LazyProvider zoneProvider3 = AppModule.zoneProvider(module);
        SdkConfigBinding sdkConfig10 = AppModule.sdkConfigOf(module);
        // Its result is not kept. It runs after the zone provider and SDK config are fetched and
        // before the config and event providers are, so moving it changes which lookups precede
        // it.
        AppModule.initConsent(module);
        LazyProvider configProvider = AppModule.configProvider(module);
        LazyProvider eventProvider = AppModule.eventProvider(module);
        LazyProvider rendererBuilderProvider = LazyProvider.of(new RendererBuilder(this.adProvider, zoneProvider3, this.rendererSetProvider, sdkConfig10, this.rendererFactoryProvider, this.screenHolder, configProvider, eventProvider));
        SdkConfigBinding sdkConfig11 = AppModule.sdkConfigOf(module);
        LazyProvider sdkContextFactory = LazyProvider.of(new TripleFactory(this.adProvider, sdkConfig11, this.contextScope, 2));
        LazyProvider jsonProvider = AppModule.jsonProvider(module);
        // firstPartyAdapter combines the registry, adProvider, JSON, the renderer builder,
        // contextScope and the SDK context factory. Both delayRenderer and firstPartyRenderer take
        // it.
        AdapterFactory firstPartyAdapter = new AdapterFactory(selfInstance, this.adProvider, jsonProvider, rendererBuilderProvider, this.contextScope, sdkContextFactory);
        LazyProvider delayScope = AppModule.scopeProvider(module);
        NetworkRenderer delayRenderer = new NetworkRenderer(selfInstance, firstPartyAdapter, this.adapterProvider, delayScope, this.adContextProvider, 7);
        // firstPartyRenderer contains delayRenderer, which is also registered on its own. The same
        // delayRenderer instance is therefore reachable under two renderer-map keys.
        SettingsProvider firstPartyRenderer = new SettingsProvider(this.contextScope, delayRenderer, firstPartyAdapter, 2);
        ValueFactory scopeValue = new ValueFactory(this.contextScope, 23);
        PolicyFactory policyFactory3 = new PolicyFactory(contextSource, 2);
        // ReceiverHelper is built twice from the executor argument: 1 for recursiveRenderer and 0
        // for customRenderer. These are the only uses of executor.
        ReceiverHelper receiverHelper = new ReceiverHelper(executor, 1);
        ListenerFactory renderListener = new ListenerFactory(dispatcher, 14);
        ProviderWrapper loggerWrapper = new ProviderWrapper(logger, 6);
        LazyProvider timerProvider = LazyProvider.of(new TimerProvider(objectHolder, 1));
        InstanceProvider instanceProvider3 = AppModule.instanceProvider(module);
        // Takes ten collaborators, including the third PolicyFactory, a dispatcher listener with
        // 14, the logger wrapper, screenHolder, settingsWrapper, a TimerProvider, sdkRenderer and
        // policyProvider.
        AdRendererBuilder recursiveRenderer = new AdRendererBuilder(instanceProvider3, policyFactory3, receiverHelper, renderListener, loggerWrapper, this.screenHolder, settingsWrapper, timerProvider, sdkRenderer, this.policyProvider);
        LazyProvider jsonProvider2 = AppModule.jsonProvider(module);
        CallbackFactory callbackFactory = new CallbackFactory(this.adProvider, selfInstance, jsonProvider2, 0);
        LazyProvider bannerSource3 = AppModule.bannerProvider(module);
        LazyProvider cacheSource = module.cacheSource;
        ComponentBuilder thirdPartyRenderer = new ComponentBuilder(scopedEvents, bannerSource3, cacheSource, callbackFactory, 13);
        // rendererSwitcher holds recursiveRenderer and thirdPartyRenderer. Both are also put into
        // the renderer map under their own keys, so one instance of each is shared.
        SettingsProvider rendererSwitcher = new SettingsProvider(scopeValue, recursiveRenderer, thirdPartyRenderer, 3);
        ReceiverHelper receiverHelper2 = new ReceiverHelper(executor, 0);
        LazyProvider bannerSource4 = AppModule.bannerProvider(module);
        NetworkRenderer customRenderer = new NetworkRenderer(this.adProvider, selfInstance, scopedEvents, bannerSource4, receiverHelper2, 10);
        // Seven string keys map to seven renderer objects. For example, a lookup of
        // "RecursiveRendererBanner" returns the same recursiveRenderer instance that sits inside
        // the "RecursiveRendererSwitcher" entry.
        MapBuilder rendererMapBuilder = MapProvider.builder(7);
        rendererMapBuilder.put("RtbRendererBanner", rtbRenderer);
        rendererMapBuilder.put("FirstPartyRendererBanner", firstPartyRenderer);
        rendererMapBuilder.put("RecursiveRendererSwitcher", rendererSwitcher);
        rendererMapBuilder.put("ThirdPartyRendererBanner", thirdPartyRenderer);
        rendererMapBuilder.put("FirstPartyDelayBannerRenderer", delayRenderer);
        rendererMapBuilder.put("CustomRenderer", customRenderer);
        rendererMapBuilder.put("RecursiveRendererBanner", recursiveRenderer);
        MapProvider rendererMap = rendererMapBuilder.build();
        this.rendererMapProvider2 = LazyProvider.of(new ProviderWrapper(rendererMap, 5));
        LazyProvider loaderScope = AppModule.scopeProvider(module);
        // rendererLoader takes rendererMapProvider2, sdkRenderer and consentProvider. All three
        // must be set before this line.
        LoaderFactory rendererLoader = new LoaderFactory(loaderScope, this.rendererMapProvider2, sdkRenderer, this.consentProvider, 3);
        ConfigBinding configSource27 = AppModule.configSourceOf(module);
        LazyProvider debugProvider2 = AppModule.debugProvider(module);
        LazyProvider rendererSetScope2 = AppModule.scopeProvider(module);
        // RendererSet takes twelve inputs, including rendererLoader, so the loader must be built
        // first. It is passed straight to PageBuilder.
        RendererSet rendererSet = new RendererSet(configSource27, scopedEvents, sdkRenderer, this.adapterProvider, this.consentProvider, debugProvider2, this.rendererMapProvider2, rendererSetScope2, this.policyProvider, this.signalsProvider, rendererLoader, this.adContextProvider);
        WrapperProvider bannerWrapper2 = new WrapperProvider(this.bannerProvider, 2);
        LazyProvider compositeMapper = LazyProvider.of(new MapperFactory(this.compositeProvider, 20));
        // Two plain entries follow: banner wrapper 2 and a MapperFactory over compositeProvider
        // with 20.
        ListBuilder bannerSetBuilder = ListProvider.builder(2, 0);
        bannerSetBuilder.addProvider(bannerWrapper2);
        bannerSetBuilder.addProvider(compositeMapper);
        ListProvider bannerSet = bannerSetBuilder.build();
        LazyProvider bannerSetAdapter = LazyProvider.of(new ListAdapter(bannerSet, 14));
        // A literal null goes through InstanceProvider.ofNullable. The result is passed to
        // PageBuilder in its seventh position.
        InstanceProvider nullInstance = InstanceProvider.ofNullable(null);
        ConfigBinding configSource28 = AppModule.configSourceOf(module);
        IndexedWrapper configWrapper6 = new IndexedWrapper(configSource28, 15);
        ClockBinding clock = module.clock;
        // clockWrapper is shared by parserRenderer and timeoutComponent, so both use the same
        // wrapped module clock.
        IndexedWrapper clockWrapper = new IndexedWrapper(clock, 16);
        ConfigBinding configSource29 = AppModule.configSourceOf(module);
        ParserBinding parserFactory = module.parserFactory;
        LazyProvider resultSource = module.resultSource;
        LazyProvider gdprProvider2 = AppModule.gdprProvider(module);
        // parserRenderer is reused in two places: as a SourceFactory of configRenderer and inside
        // adParser.
        NetworkRenderer parserRenderer = new NetworkRenderer(configSource29, parserFactory, clockWrapper, resultSource, gdprProvider2);
        LazyProvider gdprProvider3 = AppModule.gdprProvider(module);
        ConfigBinding configSource30 = AppModule.configSourceOf(module);
        SdkConfigBinding sdkConfig12 = AppModule.sdkConfigOf(module);
        // As with the earlier six-argument NetworkRenderer, the casts match the declared parameter
        // types and fail with ClassCastException if the objects do not implement them.
        NetworkRenderer configRenderer = new NetworkRenderer((SourceFactory) configWrapper6, (SourceFactory) parserRenderer, gdprProvider3, (SourceProvider) configSource30, (SourceProvider) sdkConfig12, 4);
        IndexedWrapper adWrapper2 = new IndexedWrapper(this.adProvider, 13);
        BiFactory adParser = new BiFactory(adWrapper2, parserRenderer, 18);
        ConfigBinding configSource31 = AppModule.configSourceOf(module);
        LazyProvider networkScope = AppModule.scopeProvider(module);
        AdapterFactory networkAdapter = new AdapterFactory(configSource31, this.contextScope, adParser, networkScope, fallbackValues, this.signalsProvider);
        LinkedHashMap networkMap = MapUtils.newLinkedHashMap(1);
        networkMap.put("Network", networkAdapter);
        // A one-entry map whose single key, "Network", maps to networkAdapter. That adapter
        // combines config, contextScope, adParser, a scope, fallbackValues and signalsProvider.
        LazyMapProvider networkMapProvider = new LazyMapProvider(networkMap);
        WrapperProvider bannerWrapper3 = new WrapperProvider(this.bannerProvider, 1);
        LazyProvider compositeMapper2 = LazyProvider.of(new MapperFactory(this.compositeProvider, 22));
        ConfigBinding configSource32 = AppModule.configSourceOf(module);
        SdkConfigBinding sdkConfig13 = AppModule.sdkConfigOf(module);
        RequestBinding requestProvider7 = AppModule.requestProvider(module);
        LazyProvider gateProvider = AppModule.gateProvider(module);
        LazyProvider gdprProvider4 = AppModule.gdprProvider(module);
        // Built from config, contextScope, SDK config, request, gate and GDPR providers. It is
        // then wrapped with WrapperProvider 22 before joining the service set.
        LazyProvider serviceFactory = LazyProvider.of(new ServiceFactory(configSource32, this.contextScope, sdkConfig13, requestProvider7, gateProvider, gdprProvider4, 1));
        LazyProvider serviceWrapper = LazyProvider.of(new WrapperProvider(serviceFactory, 22));
        LazyProvider featureSource = module.featureSource;
        LazyProvider featureWrapper = LazyProvider.of(new WrapperProvider(featureSource, 20));
        LazyProvider pairMapper = LazyProvider.of(new MapperFactory(this.pairProvider, 23));
        IndexedWrapper pairWrapper2 = new IndexedWrapper(this.pairProvider2, 4);
        ListenerFactory serviceListener = new ListenerFactory(dispatcher, 11);
        IndexedWrapper adProviderWrapper = new IndexedWrapper(this.adProviderProvider, 10);
        ConfigBinding configSource33 = AppModule.configSourceOf(module);
        LazyProvider rendererProvider2 = AppModule.rendererProvider(module);
        PairProvider rendererConfigPair = new PairProvider(configSource33, rendererProvider2, 27);
        LazyProvider rendererConfigProvider = LazyProvider.of(new ProviderWrapper(rendererConfigPair, 15));
        LazyProvider timerProvider2 = LazyProvider.of(new TimerProvider(objectHolder, 0));
        // Eight plain entries and two collection entries follow. pairWrapper2 and serviceListener
        // are the two added with addCollectionProvider.
        ListBuilder serviceSetBuilder = ListProvider.builder(8, 2);
        serviceSetBuilder.addProvider(bannerWrapper3);
        serviceSetBuilder.addProvider(compositeMapper2);
        serviceSetBuilder.addProvider(serviceWrapper);
        serviceSetBuilder.addProvider(featureWrapper);
        serviceSetBuilder.addProvider(pairMapper);
        serviceSetBuilder.addCollectionProvider(pairWrapper2);
        serviceSetBuilder.addCollectionProvider(serviceListener);
        serviceSetBuilder.addProvider(adProviderWrapper);
        serviceSetBuilder.addProvider(rendererConfigProvider);
        serviceSetBuilder.addProvider(timerProvider2);
        ListProvider serviceSet = serviceSetBuilder.build();
        // serviceSetAdapter is shared by networkServices and pageRenderer.
        ListAdapter serviceSetAdapter = new ListAdapter(serviceSet, 10);
        BiFactory networkServices = new BiFactory(networkMapProvider, serviceSetAdapter, 20);
        ConfigBinding configSource34 = AppModule.configSourceOf(module);
        LazyProvider pageScope = AppModule.scopeProvider(module);
        PairProvider pagePair = new PairProvider(configSource34, pageScope, 29);
        ProviderWrapper pageWrapper = new ProviderWrapper(pagePair, 16);
        // scopedPage joins the wrapped config/scope pair with scopedEvents. It goes to
        // PageBuilder.
        BiFactory scopedPage = new BiFactory(pageWrapper, scopedEvents, 22);
        ConfigBinding configSource35 = AppModule.configSourceOf(module);
        LazyProvider timeoutScope2 = AppModule.scopeProvider(module);
        PairProvider timeoutPair = new PairProvider(configSource35, timeoutScope2, 28);
        ConfigBinding configSource36 = AppModule.configSourceOf(module);
        TimeoutBinding timeoutsA = module.timeoutsA;
        TimeoutBinding timeoutsB = module.timeoutsB;
        ComponentBuilder timeoutComponent = new ComponentBuilder(configSource36, timeoutsA, timeoutsB, clockWrapper, 9);
        // timeouts joins the config/scope pair with a component built from the module's two
        // timeout bindings and the shared clockWrapper. pageRenderer consumes it.
        BiFactory timeouts = new BiFactory(timeoutPair, timeoutComponent, 21);
        SdkConfigBinding sdkConfig14 = AppModule.sdkConfigOf(module);
        LazyProvider gdprProvider5 = AppModule.gdprProvider(module);
        ConfigBinding configSource37 = AppModule.configSourceOf(module);
        RendererBuilder pageRenderer = new RendererBuilder(serviceSetAdapter, timeouts, scopedEvents, this.contextScope, sdkConfig14, gdprProvider5, this.signalsProvider, configSource37);
        // pageProvider takes thirteen inputs and sits at the top of the graph. Every local above
        // that reaches it must be built before this line.
        this.pageProvider = LazyProvider.of(new PageBuilder(signalsCollector, this.contextScope, scopedEvents, settingsMaps, rendererSet, bannerSetAdapter, nullInstance, configRenderer, rendererRegistry, networkServices, this.policyProvider, scopedPage, pageRenderer));
        // From here on the fields reuse shared providers and are not passed to any other
        // constructor, except indexedWrapper7 and listenerFactory8, which go into listProvider.
        this.indexedWrapper3 = new IndexedWrapper(this.pairProvider2, 2);
        this.idSequencer = new IdSequencer(18);
        this.valueFactory = new ValueFactory(this.bannerProvider, 28);
        this.indexedWrapper4 = new IndexedWrapper(this.pairProvider2, 0);
        this.listenerFactory2 = new ListenerFactory(dispatcher, 5);
        this.handlerRegistry = new HandlerRegistry(contextSource);
        this.valueFactory2 = new ValueFactory(this.bannerProvider, 27);
        this.mapperProvider3 = LazyProvider.of(new MapperFactory(this.compositeProvider, 17));
        this.indexedWrapper5 = new IndexedWrapper(this.pairProvider2, 6);
        this.listenerFactory3 = new ListenerFactory(dispatcher, 1);
        this.valueFactory3 = new ValueFactory(this.bannerProvider, 29);
        this.mapperProvider4 = LazyProvider.of(new MapperFactory(this.compositeProvider, 19));
        this.indexedWrapper6 = new IndexedWrapper(this.pairProvider2, 7);
        this.listenerFactory4 = new ListenerFactory(dispatcher, 4);
        this.listenerFactory5 = new ListenerFactory(dispatcher, 10);
        this.idSequencer2 = new IdSequencer(false, 21);
        this.idSequencer3 = new IdSequencer(false, 23);
        this.listenerFactory6 = new ListenerFactory(dispatcher, 13);
        this.wrapperProvider = LazyProvider.of(new WrapperProvider(this.bannerProvider, 0));
        this.wrapperProvider2 = LazyProvider.of(new WrapperProvider(this.loaderProvider, 3));
        this.mapperProvider5 = LazyProvider.of(new MapperFactory(this.compositeProvider, 21));
        this.mapperProvider6 = LazyProvider.of(new MapperFactory(this.pairProvider, 25));
        this.networkRendererWrapper = LazyProvider.of(new IndexedWrapper(this.networkRendererProvider, 18));
        this.listenerFactory7 = new ListenerFactory(dispatcher, 9);
        this.indexedWrapper7 = new IndexedWrapper(this.pairProvider2, 5);
        this.listenerFactory8 = new ListenerFactory(dispatcher, 12);
        int listCapacity = ListProvider.count;
        List emptyList = Collections.EMPTY_LIST;
        // Built by hand instead of with ListProvider.builder: Collections.EMPTY_LIST, which cannot
        // be modified, plus an ArrayList sized for its two entries. indexedWrapper7 is added
        // before listenerFactory8.
        List providers = new ArrayList<>(2);
        providers.add(this.indexedWrapper7);
        providers.add(this.listenerFactory8);
        ListProvider listenerList = new ListProvider(emptyList, providers);
        this.listProvider = LazyProvider.of(new ListAdapter(listenerList, 13));
        this.listenerFactory9 = new ListenerFactory(dispatcher, 0);
        this.componentRegistry = new ComponentRegistry(0);
        this.listenerFactory10 = new ListenerFactory(dispatcher, 3);
        // textHelper and focusHelper both receive the logger argument unchanged.
        this.textHelper = new TextHelper(logger);
        this.indexedWrapper8 = new IndexedWrapper(this.pairProvider2, 3);
        this.listenerFactory11 = new ListenerFactory(dispatcher, 6);
        this.idSequencer4 = new IdSequencer(19);
        this.eventBinding = new EventBinding(dispatcher);
        this.listenerFactory12 = new ListenerFactory(dispatcher, 7);
        this.indexedWrapper9 = new IndexedWrapper(this.adProviderProvider, 9);
        this.focusHelper = new FocusHelper(logger);
        ListenerFactory sequenceListener = new ListenerFactory(dispatcher, 8);
        // The counts 0 and 1 match the single collection entry, the dispatcher listener with 8.
        // That is the last of the fifteen ListenerFactory instances.
        ListBuilder listenerSetBuilder = ListProvider.builder(0, 1);
        listenerSetBuilder.addCollectionProvider(sequenceListener);
        ListProvider listenerSet = listenerSetBuilder.build();
        this.listProvider2 = LazyProvider.of(new ListAdapter(listenerSet, 7));
        this.idSequencer5 = new IdSequencer(22);
        this.idSequencer6 = new IdSequencer(20);
    }
}
