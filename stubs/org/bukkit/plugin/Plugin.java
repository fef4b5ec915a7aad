// Stand-in for the Bukkit API: only what ServerMessage calls, not the real API.
package org.bukkit.plugin;

public interface Plugin
{
}
