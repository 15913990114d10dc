package com.unity3d.player;

/** A stand-in for Unity's player: it prints each message that the scene would receive. */
public class UnityPlayer {
    public static void UnitySendMessage(String gameObject, String method, String message) {
        System.out.println(gameObject + "." + method + "(" + message + ")");
    }
}
