// Stand-in for the JPush SDK (the push service isn't here): a pushed custom (in-app) message.
package cn.jpush.android.api;

public class CustomMessage {}
