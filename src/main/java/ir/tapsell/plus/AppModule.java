package ir.tapsell.plus;

/**
 * The outer bindings that the component graphs are built from. Each static accessor gives the field
 * of its name (less "Of" or "access").
 */
public final class AppModule {
    public LazyProvider adUnitSource, appContext, backgroundProvider, bannerSource, bidProvider,
            cacheProvider, eventProvider, eventSource, exchangeProvider, executor, fallbackProvider,
            fallbackSource, fileProvider, fixedContext, globalProvider, globalSettings,
            infoProvider, infoSource, jsonSource, keyValueStore, listenerProvider, locationProvider,
            lookupSource, mediaProvider, metricsSource, networkConfig, optionSource,
            optionsProvider, outputSource, paramsProvider, persistenceProvider, preferences,
            primaryFlag, queueProvider, rendererSettings, scheduler, secondaryFlag, sharedConfig,
            storage, taskProvider, timeSource, trackerProvider, trackerSource, uiProvider,
            updateSource, versionSource, viewProvider, webProvider, workerProvider, yieldProvider,
            yieldSource, zoneProvider, zoneSource;
    public AppContextSource contextSource;
    public ConfigSource configSource;
    public InstanceProvider appInstance;
    public MeasurementConfig measurementConfig;
    public NetworkSettings networkSettings;
    public NetworkSource network, networkSource;
    public OptionSource options;

    public static LazyProvider adUnitSource(AppModule module) {
        return module.adUnitSource;
    }

    public static LazyProvider appContext(AppModule module) {
        return module.appContext;
    }

    public static LazyProvider bannerSource(AppModule module) {
        return module.bannerSource;
    }

    public static LazyProvider eventSource(AppModule module) {
        return module.eventSource;
    }

    public static LazyProvider executor(AppModule module) {
        return module.executor;
    }

    public static LazyProvider fallbackSource(AppModule module) {
        return module.fallbackSource;
    }

    public static LazyProvider fixedContext(AppModule module) {
        return module.fixedContext;
    }

    public static LazyProvider globalSettings(AppModule module) {
        return module.globalSettings;
    }

    public static LazyProvider infoSource(AppModule module) {
        return module.infoSource;
    }

    public static LazyProvider jsonSource(AppModule module) {
        return module.jsonSource;
    }

    public static LazyProvider lookupSource(AppModule module) {
        return module.lookupSource;
    }

    public static LazyProvider metricsSource(AppModule module) {
        return module.metricsSource;
    }

    public static NetworkSource networkSource(AppModule module) {
        return module.networkSource;
    }

    public static LazyProvider optionSource(AppModule module) {
        return module.optionSource;
    }

    public static LazyProvider outputSource(AppModule module) {
        return module.outputSource;
    }

    public static LazyProvider preferences(AppModule module) {
        return module.preferences;
    }

    public static LazyProvider scheduler(AppModule module) {
        return module.scheduler;
    }

    public static LazyProvider sharedConfig(AppModule module) {
        return module.sharedConfig;
    }

    public static LazyProvider storage(AppModule module) {
        return module.storage;
    }

    public static LazyProvider timeSource(AppModule module) {
        return module.timeSource;
    }

    public static LazyProvider trackerSource(AppModule module) {
        return module.trackerSource;
    }

    public static LazyProvider updateSource(AppModule module) {
        return module.updateSource;
    }

    public static LazyProvider versionSource(AppModule module) {
        return module.versionSource;
    }

    public static LazyProvider yieldSource(AppModule module) {
        return module.yieldSource;
    }

    public static LazyProvider zoneSource(AppModule module) {
        return module.zoneSource;
    }
}
