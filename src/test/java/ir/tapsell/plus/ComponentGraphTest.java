/*
 * Checks how the dependency components wire their parts and expose them. Some getters return one
 * cached object on every call, others build a new object each time, and some read a field of the
 * shared dispatcher or context holder when called, so a value set after construction is still
 * seen. Parts arrays on built objects are compared by identity to show which dependency is
 * injected at which position. Null dependencies are accepted where the tested paths never use
 * them, while an all-null registry fails at construction.
 */
package ir.tapsell.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.ContextWrapper;
import java.lang.reflect.Proxy;
import org.junit.Test;

public class ComponentGraphTest {
    @Test
    public void adComponentGivesItsEngineConfigAndHandle() {
        EventDispatcher dispatcher = new EventDispatcher();
        ContextHolder context = new ContextHolder();
        AdComponent component = new AdComponent(new AppModule(), dispatcher, context, null, null, null);

        AdEngine engine = component.getAdEngine();
        // The engine is cached per component: two calls give the same object.
        assertSame(engine, component.getAdEngine());
        // The engine's first part is the component's own signals collector, not a second copy.
        assertSame(component.signalsCollector, engine.parts[0]);

        // The config is set after the component was built, so the getter must read it from the
        // dispatcher at call time.
        dispatcher.config = new ConfigHolder();
        assertSame(dispatcher.config, component.getConfigHolder());

        // A missing resource handle is refused with NullPointerException rather than returned as
        // null.
        assertThrows(NullPointerException.class, component::getResourceHandle);
        context.resourceHandle = new ResourceHandle();
        assertSame(context.resourceHandle, component.getResourceHandle());
    }

    @Test
    public void appComponentAndRegistryBuildEveryBinding() {
        AppComponent component = new AppComponent(new AppModule(), null, null, new EventDispatcher(), new ContextHolder(), null, null, null);
        // This field is non-null right after construction, without any getter being called first.
        assertNotNull(component.dispatcherListenerSet);
        AdServiceRegistry registry = new AdServiceRegistry(new AppModule(), null, null, new EventDispatcher(), new ContextHolder(), null, null, null, null, null);
        assertNotNull(registry.idSequencer6);
        // With every argument null, including the module, construction fails.
        assertThrows(NullPointerException.class, () -> new AdServiceRegistry(null, null, null, null, null, null, null, null, null, null));
    }

    @Test
    public void adRequestComponentGivesItsLoaderRegistryAndInfo() {
        EventDispatcher dispatcher = new EventDispatcher();
        dispatcher.eventRegistry = new EventRegistry();
        ContextHolder holder = new ContextHolder();
        AdRequestComponent component = new AdRequestComponent(new AppModule(), dispatcher, holder, null, null, null);

        AdLoader loader = component.getAdLoader();
        // Like the engine, the loader is cached, and its first part is the component's request
        // params factory.
        assertSame(loader, component.getAdLoader());
        assertSame(component.requestParamsFactory, loader.parts[0]);
        assertSame(dispatcher.eventRegistry, component.getEventRegistry());
        // The context info follows the same rule as the resource handle: it fails while the holder
        // field is null and is read from the holder once set.
        assertThrows(NullPointerException.class, component::getContextInfo);
        holder.contextInfo = new ContextInfo();
        assertSame(holder.contextInfo, component.getContextInfo());
    }

    @Test
    public void adServiceComponentMakesAnInstancePerRequest() {
        AdServiceComponent component = new AdServiceComponent(new AppModule(), new EventDispatcher(), null, new ContextHolder(), null, null, null);
        AdRequest request = new AdRequest();
        ComponentInstance first = component.createComponent(request, null);
        // Each call builds a new instance; parts[1] is the creating component and parts[2] the
        // request passed in.
        assertNotSame(first, component.createComponent(new AdRequest(), null));
        assertSame(component, first.parts[1]);
        assertSame(request, first.parts[2]);
    }

    @Test
    public void componentAssemblyBuildsServicesAndAFreshAdapter() {
        AppModule module = new AppModule();
        // The module gets a provider that creates a VersionStore.
        module.versionProvider = LazyProvider.of(VersionStore::new);
        ContextHolder context = new ContextHolder();
        // Only getPackageName is overridden on a wrapper with a null base context; the package
        // name "app.id" is checked later deep inside the adapter.
        context.context = new ContextWrapper(null) {
            @Override
            public String getPackageName() {
                return "app.id";
            }
        };
        AdComponent ad = new AdComponent(module, new EventDispatcher(), context, null, null, null);
        RequestData request = new RequestData();
        request.config = new RequestConfig();
        request.requestInfo = new AdRequestInfo();
        request.adUnitId = "unit";
        // A dynamic proxy gives an AdWebView whose every method returns null; the test only checks
        // that this exact object is passed through to the adapter.
        Object webView = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {AdWebView.class}, (proxy, method, args) -> null);
        AdSession session = new AdSession();
        // The web view and session are set as fields after construction, and the assembly reads
        // them from the holder.
        SeekTableHolder holder = new SeekTableHolder(0, null, null);
        holder.webView = webView;
        holder.session = session;
        ComponentAssembly assembly = new ComponentAssembly(module, ad, request, holder);

        CoreService core = assembly.getCoreService();
        assertNotNull(core);
        // The core service is cached, while the adapter below is built anew on every call.
        assertSame(core, assembly.getCoreService());
        assertNotNull(assembly.getSettingsService());
        Adapter adapter = assembly.getAdapter();
        assertNotSame(adapter, assembly.getAdapter());
        // The context, web view and session sit at positions 1 to 3 of the adapter's parts, and
        // the request info at position 8.
        assertSame(context.context, adapter.parts[1]);
        assertSame(webView, adapter.parts[2]);
        assertSame(session, adapter.parts[3]);
        assertSame(request.requestInfo, adapter.parts[8]);
        // The package name travels through two levels: the adapter's first part is its setup,
        // whose sixth part is the request payload, whose fifth part holds "app.id".
        assertEquals("app.id", ((RequestPayload) ((AdapterSetup) adapter.parts[0]).parts[5]).parts[4]);
    }
}
