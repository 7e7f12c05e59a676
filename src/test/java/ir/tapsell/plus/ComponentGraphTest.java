package ir.tapsell.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class ComponentGraphTest {
    @Test
    public void lazyProviderAsksOnceAndKeepsTheValue() {
        int[] asked = {0};
        LazyProvider lazy = LazyProvider.of(() -> {
            asked[0]++;
            return null;
        });
        lazy.get();
        lazy.get();
        assertEquals(1, asked[0]);
    }

    @Test
    public void adComponentGivesItsEngineConfigAndHandle() {
        EventDispatcher dispatcher = new EventDispatcher();
        ContextHolder context = new ContextHolder();
        AdComponent component = new AdComponent(new AppModule(), dispatcher, context, null, null, null);

        AdEngine engine = component.getAdEngine();
        assertSame(engine, component.getAdEngine());
        assertSame(component.signalsCollector, engine.parts[0]);

        dispatcher.config = new ConfigHolder();
        assertSame(dispatcher.config, component.getConfigHolder());

        assertThrows(NullPointerException.class, component::getResourceHandle);
        context.resourceHandle = new ResourceHandle();
        assertSame(context.resourceHandle, component.getResourceHandle());
    }
}
