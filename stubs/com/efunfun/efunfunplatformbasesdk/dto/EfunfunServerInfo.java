// Stand-in for the Efunfun sign-in and pay SDK, not the real SDK: a game server, filled by whoever
// plays the SDK's server list.
package com.efunfun.efunfunplatformbasesdk.dto;

public class EfunfunServerInfo {
    private final String name;
    private final String serverid;
    private final String address;
    private final String game;
    private final String type;
    private final String iswalled;
    private final String vers;
    private final String md5;
    private final String status;
    private final String info;
    private final int port;
    private final String noticeAlt;
    private final boolean history;

    public EfunfunServerInfo(String name, String serverid, String address, String game, String type,
            String iswalled, String vers, String md5, String status, String info, int port, String noticeAlt,
            boolean history) {
        this.name = name;
        this.serverid = serverid;
        this.address = address;
        this.game = game;
        this.type = type;
        this.iswalled = iswalled;
        this.vers = vers;
        this.md5 = md5;
        this.status = status;
        this.info = info;
        this.port = port;
        this.noticeAlt = noticeAlt;
        this.history = history;
    }

    public String getName() {
        return name;
    }

    public String getServerid() {
        return serverid;
    }

    public String getAddress() {
        return address;
    }

    public String getGame() {
        return game;
    }

    public String getType() {
        return type;
    }

    public String getIswalled() {
        return iswalled;
    }

    public String getVers() {
        return vers;
    }

    public String getMd5() {
        return md5;
    }

    public String getStatus() {
        return status;
    }

    public String getInfo() {
        return info;
    }

    public int getPort() {
        return port;
    }

    public String getNoticeAlt() {
        return noticeAlt;
    }

    public boolean isHistory() {
        return history;
    }
}
