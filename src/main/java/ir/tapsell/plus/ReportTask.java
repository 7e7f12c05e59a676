package ir.tapsell.plus;

import java.util.List;

/**
 * A report about an ad request: the formatter builds it from the request, and the sink sends it.
 */
public final class ReportTask {
    public final Sink sink;
    public final Formatter formatter;
    public final Object request;
    public final Object adInfo;
    public final List<String> urls;

    public ReportTask(Sink sink, Formatter formatter, Object request, Object adInfo, List<String> urls) {
        this.sink = sink;
        this.formatter = formatter;
        this.request = request;
        this.adInfo = adInfo;
        this.urls = urls;
    }

    public List<String> attachments() {
        return this.urls;
    }

    public interface Sink {
        void submit(List<String> report);
    }

    public interface Formatter {
        List<String> format(Object request, Object adInfo, boolean flag, String message, String response, List<String> urls);
    }
}
