/*
 * Declares the callbacks an implementer receives while a streamed connection runs: incoming data
 * and frames, flow-control and settings events, headers and response bodies, status codes, and
 * closing or I/O failure, each through a method of its own.
 */
package ir.tapsell.plus;

import java.io.IOException;

public interface WaterfallListener {
    void onData(StreamConnection connection, IncomingData source);

    void onWindowUpdate(StreamConnection connection, int streamId, long increment);

    void onSettingsAck(int ack);

    void onClose();

    void onReset(StreamFrame rstStatusCode);

    void onGoAway(GoAwayInfo goAwayInfo);

    void onHeaders(StreamFrame headers);

    void onPriority(int priority);

    void onPing(PingFrame ping);

    void onRequestHeaders(RequestStream stream, HeaderBlock headerBlock);

    void onResponseBody(ResponseBodySource response);

    void onFailure(IOException exception);

    void onStatusCode(int status);
}
