// Stand-in for the Bukkit API: only what ServerMessage calls, not the real API.
package org.bukkit.configuration.file;

public class FileConfigurationOptions
{
String header;
boolean copyDefaults;
boolean copyHeader = true;

public FileConfigurationOptions header(String header)
{
this.header = header;
return this;
}
public FileConfigurationOptions copyDefaults(boolean copyDefaults)
{
this.copyDefaults = copyDefaults;
return this;
}
public FileConfigurationOptions copyHeader(boolean copyHeader)
{
this.copyHeader = copyHeader;
return this;
}
}
