// Stand-in for the Bukkit API: only what ServerMessage calls, not the real API.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** The plug-in's plugin.yml. */
public final class PluginDescriptionFile
{
private final Map<String, Object> map;

public PluginDescriptionFile(InputStream stream)
{
// No required keys are checked here, unlike Bukkit.
this.map = new Yaml().load(stream);
}
public String getName()
{
return (String) this.map.get("name");
}
public String getVersion()
{
return String.valueOf(this.map.get("version"));
}
public String getMain()
{
return (String) this.map.get("main");
}
public Map<?, ?> getCommands()
{
return (Map<?, ?>) this.map.get("commands");
}
}
