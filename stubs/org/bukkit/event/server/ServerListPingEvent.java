// Stand-in for the Bukkit API: only what ServerMessage calls, not the real API.
package org.bukkit.event.server;

public class ServerListPingEvent
{
private String motd;

public ServerListPingEvent(String motd)
{
this.motd = motd;
}
public String getMotd()
{
return this.motd;
}
public void setMotd(String motd)
{
this.motd = motd;
}
}
