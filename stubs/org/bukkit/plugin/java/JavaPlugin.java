// Stand-in for the Bukkit API: only what ServerMessage calls, not the real API.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin
implements Plugin
{
private final Map<String, PluginCommand> commands = new HashMap<>();
private Server server;
private PluginDescriptionFile description;
private File configFile;
private FileConfiguration config;

/** Called by the server before onEnable; dataFolder is <plugins folder>/<plugin name>. */
public final void init(Server server, PluginDescriptionFile description, File dataFolder)
{
this.server = server;
this.description = description;
this.configFile = new File(dataFolder, "config.yml");
}
public Server getServer()
{
return this.server;
}
public PluginDescriptionFile getDescription()
{
return this.description;
}
/** Null for a command that plugin.yml does not declare. */
public PluginCommand getCommand(String name)
{
return this.description.getCommands().containsKey(name) ? this.commands.computeIfAbsent(name, PluginCommand::new) : null;
}
public FileConfiguration getConfig()
{
if (this.config == null) {
reloadConfig();
}
return this.config;
}
public void reloadConfig()
{
// Unlike Bukkit, no config.yml bundled with the plug-in is added as defaults.
this.config = new FileConfiguration(this.configFile);
}
public void saveConfig()
{
getConfig().save(this.configFile);
}
public void onEnable()
{
}
public void onDisable()
{
}
}
