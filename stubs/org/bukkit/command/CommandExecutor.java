// Stand-in for the Bukkit API: only what ServerMessage calls, not the real API.
package org.bukkit.command;

public interface CommandExecutor
{
boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
