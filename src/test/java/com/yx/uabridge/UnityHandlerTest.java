/*
 * Checks the exact text each handler call emits. Before each test, standard output is redirected
 * into an in-memory buffer. Each test then decodes the capture as UTF-8, trims it, and compares it
 * with the expected target, method and argument string.
 */
package com.yx.uabridge;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Before;
import org.junit.Test;

public class UnityHandlerTest {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final UnityHandler handler = UnityHandler.getInstance();

    @Before
    public void capture() throws Exception {
        // Autoflush makes each println reach the buffer before sent() reads it.
        System.setOut(new PrintStream(out, true, "UTF-8"));
    }

    private String sent() throws Exception {
        // Trimming drops the trailing line separator, but the separators between calls stay, as
        // the purchase test expects.
        return out.toString("UTF-8").trim();
    }

    @Test
    public void lifecycleEventSendsConstantName() throws Exception {
        handler.sendMessage(UnityHandler.Message.onFullScreenClosed);
        assertEquals("UnityHandler.Handle(onFullScreenClosed)", sent());
    }

    @Test
    public void purchaseAndServerTimeSendDecimalText() throws Exception {
        handler.onPurchaseSuccess(42);
        handler.onGetServerTime(1700000000000L);
        assertEquals("UnityHandler.PurchaseSuccess(42)" + System.lineSeparator()
                + "UnityHandler.GetServerTime(1700000000000)", sent());
    }

    @Test
    public void claimDecodesUtf8AndSkipsMissingData() throws Exception {
        // Null and empty payloads must print nothing, so only the third call appears in the
        // capture.
        handler.onClaimQuest(null);
        handler.onClaimQuest(new byte[0]);
        handler.onClaimQuest("qu\u00eate".getBytes("UTF-8"));
        assertEquals("UnityHandler.Claim(qu\u00eate)", sent());
    }

    @Test
    public void newQuestSendsId() throws Exception {
        handler.onNewQuest("q1");
        assertEquals("UnityHandler.NewQuest(q1)", sent());
    }
}
