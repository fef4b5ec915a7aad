// Stand-in for the Bukkit API: only what ServerMessage calls, not the real API.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player
extends CommandSender
{
String getName();
}
