/*
 * Plugin entry point: enabling it registers the event listener and the servermessage command
 * executor, prints a framed banner to the console and fills the config with default messages.
 * chcolor is the shared helper the listener and other classes use to turn '&' codes into colors.
 * The defaults are copied only into keys the file lacks. The file is then saved and reloaded, so
 * the disk and memory hold the full set of keys that the handlers and commands read.
 */
package servermessage;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class ServerMessage
extends JavaPlugin
{
Logger log = Logger.getLogger("Minecraft");

public String chcolor(String txt)
{
// Only '&' followed by a valid color or format character is converted; "&cYou are banned!" becomes
// red text, while an '&' before any other character stays as typed.
return ChatColor.translateAlternateColorCodes('&', txt);
}

public void onDisable()
{
getServer().getConsoleSender().sendMessage(ChatColor.RED + "+---------------------------------------+");
getServer().getConsoleSender().sendMessage(ChatColor.RED + "|     " + ChatColor.WHITE + "EditServerMessage " + getDescription().getVersion() + " - Disabled" + ChatColor.RED + "  |");
getServer().getConsoleSender().sendMessage(ChatColor.RED + "+---------------------------------------+");
}
public void onEnable()
{
// The constructor registers the listener, so the returned object needs no reference.
new PlayerListener(this);
getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "+---------------------------------------+");
getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "|     " + ChatColor.WHITE + "EditServerMessage " + getDescription().getVersion() + " - Enabled" + ChatColor.GREEN + "   |");
getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "+---------------------------------------+");

commands sm = new commands(this);
getCommand("servermessage").setExecutor(sm);

FileConfiguration config = getConfig();
config.options().header("#######################################################################\nYou can use colorcodes like '&e', '&0', etc. Use '\\n' for a new line. #\n#######################################################################");

config.addDefault("Configuration.messages.Whitelist_Message", "&eYou are not on the Whitelist!");
config.addDefault("Configuration.messages.Bann_Message", "&cYou are banned!");
config.addDefault("Configuration.messages.Full_Message", "&eThe server is full.");
config.addDefault("Configuration.messages.Other_Message", "&eYou can't login.");
config.addDefault("Configuration.messages.Kick_Message", "&cYou got kicked from the server!");
config.addDefault("Configuration.messages.Banned_Message", "&cYou got banned from the server!");
config.addDefault("Configuration.messages.Join_Message", "&3%player% &2joined the game.");
config.addDefault("Configuration.messages.Quit_Message", "&3%player% &cleft the game.");
config.addDefault("Configuration.messages.Motd", "A Minecraft Server");

config.addDefault("Configuration.Config.NoPermissions", "&cYou have no Permissions.");

// copyDefaults(true) keeps values the user already set and supplies only absent keys;
// copyHeader(true) writes the header above them when the file is saved.
config.options().copyDefaults(true);
config.options().copyHeader(true);
saveConfig();
// Reloading right after saving makes the in-memory config match the file just written.
reloadConfig();
}
}
