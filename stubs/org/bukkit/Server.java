// Stand-in for the Bukkit API: only what ServerMessage calls, not the real API.
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.PluginManager;

public interface Server
{
PluginManager getPluginManager();
ConsoleCommandSender getConsoleSender();
}
