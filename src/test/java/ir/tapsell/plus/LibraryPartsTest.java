/*
 * Checks four small library adapters under Robolectric: ExecutorSet's pool that creates Glide
 * engine jobs, SanitizerPredicate's matching by an integer kind, ToolbarAction's two actions on a
 * Toolbar, and TraceSection's cutting of long names before a trace section begins.
 */
package ir.tapsell.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.net.Uri;
import android.view.View;
import androidx.appcompat.widget.Toolbar;
import org.robolectric.RuntimeEnvironment;
import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.EngineJob;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTrace;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    @Test
    public void executorSetPoolMakesJobsFromItsExecutors() {
        GlideExecutor disk = new GlideExecutor();
        GlideExecutor source = new GlideExecutor();
        Engine engine = new Engine();
        // Of the six arguments, the test checks only the first two executors and the first engine
        // on the acquired job.
        ExecutorSet set = new ExecutorSet(disk, source, new GlideExecutor(), new GlideExecutor(), engine, new Engine());
        // Acquiring from the pool yields an EngineJob wired with the disk and source executors,
        // the first engine as its job listener, and this same pool.
        EngineJob job = (EngineJob) set.pool.acquire();
        assertSame(disk, job.diskCacheExecutor);
        assertSame(source, job.sourceExecutor);
        assertSame(engine, job.jobListener);
        assertSame(set.pool, job.pool);
    }

    @Test
    public void sanitizerPredicateChecksByKind() {
        Uri uri = Uri.parse("content://media.example/photos/1");
        // Kinds 0, 3 and 4 accept this content Uri against media.example; kind 0 refuses it
        // against other.example, and so does kind 9.
        assertTrue(new SanitizerPredicate("media.example", 0).test(uri));
        assertFalse(new SanitizerPredicate("other.example", 0).test(uri));
        assertTrue(new SanitizerPredicate("media.example", 3).test(uri));
        assertTrue(new SanitizerPredicate("media.example", 4).test(uri));
        assertFalse(new SanitizerPredicate("other.example", 9).test(uri));
        // Kind 1 compares plain strings for equality: VIEW matches itself and not SEND.
        assertTrue(new SanitizerPredicate("android.intent.action.VIEW", 1).test("android.intent.action.VIEW"));
        assertFalse(new SanitizerPredicate("android.intent.action.VIEW", 1).test("android.intent.action.SEND"));
        ComponentName component = new ComponentName("com.example.app", "com.example.app.Main");
        assertTrue(new SanitizerPredicate("com.example.app", 2).test(component));
        // Kind 2 checks a ComponentName's package; "com.example" does not match "com.example.app".
        assertFalse(new SanitizerPredicate("com.example", 2).test(component));
        // Kind 2 casts its argument to ComponentName, so a Uri fails with ClassCastException.
        assertThrows(ClassCastException.class, () -> new SanitizerPredicate("x", 2).test(uri));
    }

    @Test
    public void toolbarActionCollapsesOrRebuildsTheMenu() {
        Toolbar toolbar = new Toolbar(RuntimeEnvironment.getApplication());
        View search = new View(toolbar.getContext());
        toolbar.addView(search);
        toolbar.expandedActionView = search;
        // Action 0 collapses the expanded view: the field is cleared, the view is removed from the
        // toolbar, and the menu is not rebuilt.
        new ToolbarAction(toolbar, 0).run();
        assertNull(toolbar.expandedActionView);
        assertEquals(0, toolbar.getChildCount());
        assertEquals(0, toolbar.menuBuilds);
        // Action 1 rebuilds the menu exactly once.
        new ToolbarAction(toolbar, 1).run();
        assertEquals(1, toolbar.menuBuilds);
    }

    @Test
    public void traceSectionTruncatesAndBeginsASection() {
        String exact = "s".repeat(123);
        // A 123-character name is returned as the same instance, uncut.
        assertSame(exact, TraceSection.truncate(exact));
        String longName = "l".repeat(200);
        TraceSection.beginSection(longName);
        // A 200-character name is cut to 124 characters plus "...", 127 in all, before the trace
        // section begins.
        assertEquals("l".repeat(124) + "...", ShadowTrace.getCurrentSections().peekLast());
    }
}
