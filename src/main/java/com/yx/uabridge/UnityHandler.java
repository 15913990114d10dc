/*
 * Forwards Android-side events to a Unity scene through UnityPlayer.UnitySendMessage, all
 * addressed to one game object, with each event kind going to its own receiving method name and
 * its payload converted to a string. Callers obtain the shared instance from getInstance and call
 * the method matching the event.
 */
package com.yx.uabridge;

import com.unity3d.player.UnityPlayer;

import java.io.UnsupportedEncodingException;

public class UnityHandler {
    private static UnityHandler sUnityHandler;

    /**
     * These names are public and not final, so reassigning one changes the target of every later
     * message.
     */
    public static String GAMEOBJECT_NAME = "UnityHandler";
    public static String HANDLE = "Handle";
    public static String PURCHASE = "PurchaseSuccess";
    public static String GET_SERVER_TIME = "GetServerTime";
    public static String CLAIM = "Claim";
    public static String NEW_QUEST = "NewQuest";

    public enum Message {
        onCreate, onStart, onResume, onPause, onStop, onDestroy,onFullScreenClosed
    }

    public static UnityHandler getInstance() {
        if (sUnityHandler == null) {
            sUnityHandler = new UnityHandler();
        }
        return sUnityHandler;
    }

    public void sendMessage(Message message) {
        // The enum constant's name is the payload, so Message.onPause arrives as "onPause".
        UnityPlayer.UnitySendMessage(GAMEOBJECT_NAME, HANDLE, message.toString());
    }

    public void onPurchaseSuccess(int id){
        // Concatenation with "" turns the id into decimal text, e.g. 42 becomes "42".
        UnityPlayer.UnitySendMessage(GAMEOBJECT_NAME, PURCHASE, id + "");
    }

    public void onGetServerTime(long time){
        UnityPlayer.UnitySendMessage(GAMEOBJECT_NAME, GET_SERVER_TIME, time + "");
    }

    public void onClaimQuest(byte[] data){
        try {
            // A null or empty array sends nothing.
            if (data != null && data.length > 0) {
                UnityPlayer.UnitySendMessage(GAMEOBJECT_NAME, CLAIM, new String(data, "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public void onNewQuest(String id){
        UnityPlayer.UnitySendMessage(GAMEOBJECT_NAME, NEW_QUEST, id);
    }
}
