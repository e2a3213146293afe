package com.example.rescueapp.server;

/** Test code only: marks a user's purchases (membership, paid rescue team) in the backend stand-in. */
public final class Purchases {
    public static void setPaid(RescueServer server, String mobile, boolean member, boolean rescue) {
        synchronized (server) {
            RescueServer.U u = server.byMobile(mobile);
            if (u == null) throw new IllegalArgumentException("no user " + mobile);
            u.member = member;
            u.rescue = rescue;
            if (rescue && u.team != null) u.team.status = 1;
        }
    }

    private Purchases() {}
}
