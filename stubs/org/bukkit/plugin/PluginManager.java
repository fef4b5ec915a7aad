// Stand-in for the Bukkit API: only what ServerMessage calls, not the real API.
package org.bukkit.plugin;

import org.bukkit.event.Listener;

public interface PluginManager
{
void registerEvents(Listener listener, Plugin plugin);
}
