// Stand-in for the JPush SDK (the push service isn't here): result of an SDK command.
package cn.jpush.android.api;

public class CmdMessage {}
