/*
 * Sends one event of each kind through the handler from getInstance: lifecycle, purchase, server
 * time, quest claim and new quest.
 */
import com.yx.uabridge.UnityHandler;

public class Example {
    public static void main(String[] args) {
        UnityHandler handler = UnityHandler.getInstance();
        handler.sendMessage(UnityHandler.Message.onResume);
        handler.onPurchaseSuccess(42);
        handler.onGetServerTime(System.currentTimeMillis());
        handler.onClaimQuest("quest-7".getBytes());
        handler.onNewQuest("quest-8");
    }
}
