/*
 * Checks that WebViewCreator builds a fresh view on every call, wired to the context, listener and
 * options it was given. It also checks that the thread's traffic tag is set while the view is
 * being built and cleared afterwards, even when building throws. TagContext records the tag at the
 * moment the building code reads resources.
 */
package ir.tapsell.plus;

import static org.junit.Assert.*;

import android.content.ContextWrapper;
import android.content.res.Resources;
import android.net.TrafficStats;


import com.google.android.gms.ads.internal.zzu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewCreatorTest {
    /** Records the thread's traffic tag when the view being built reads its resources. */
    static final class TagContext extends ContextWrapper {
        /**
         * Stays -1 unless getResources is called.
         */
        int tagSeen = -1;
        boolean fail;

        TagContext() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        public Resources getResources() {
            tagSeen = TrafficStats.getThreadStatsTag();
            if (fail) throw new IllegalStateException("build failed");
            return super.getResources();
        }
    }

    final TagContext context = new TagContext();
    final AdEventListener listener = new AdEventListener() {};
    final AdOptions options = new AdOptions();
    final WebViewCreator creator = new WebViewCreator(context, new AdMetadata(), "unit", true, true, new WebViewSettings(), new AdSize(), null, null, null, listener, new AdRequestInfo(), new AdLoadParams(), new AdConfig(), options);

    @Test
    public void createWebViewBuildsANewTaggedViewWithItsClients() {
        WebViewImpl view = (WebViewImpl) creator.createWebView();
        assertNotSame(view, creator.createWebView());
        // 264 is the tag seen during the build; -1 after it shows the tag was cleared.
        assertEquals(264, context.tagSeen);
        assertEquals(-1, TrafficStats.getThreadStatsTag());
        // The view's context wraps the context handed to the creator.
        assertSame(context, ((ContextWrapperImpl) view.core.getContext()).getBaseContext());
        zzu.AdClient client = (zzu.AdClient) view.core.getWebViewClient();
        assertSame(view, client.webView);
        assertSame(listener, client.listener);
        assertTrue(client.isFullscreen);
        assertSame(options, client.options);
        assertSame(view, ((WebChromeClientImpl) view.core.getWebChromeClient()).webView);
    }

    @Test
    public void tagIsClearedWhenBuildingThrows() {
        context.fail = true;
        assertThrows(IllegalStateException.class, creator::createWebView);
        // The tag was set before the failure and is still cleared once the exception leaves
        // createWebView.
        assertEquals(264, context.tagSeen);
        assertEquals(-1, TrafficStats.getThreadStatsTag());
    }
}
