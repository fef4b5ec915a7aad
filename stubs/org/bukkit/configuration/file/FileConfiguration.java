// Stand-in for the Bukkit API: only what ServerMessage calls, not the real API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/** A YAML file read into nested maps; a dotted path such as "a.b.c" names a nested section. */
public class FileConfiguration
{
private final Map<String, Object> defaults = new LinkedHashMap<>();
private final FileConfigurationOptions options = new FileConfigurationOptions();
private Map<String, Object> values = new LinkedHashMap<>();

/** Reads the file, if there is one, with its leading '# ' lines as the header. */
public FileConfiguration(File file)
{
if (!file.exists()) {
return;
}
try {
String text = Files.readString(file.toPath());
Map<String, Object> loaded = new Yaml().load(text);
if (loaded != null) {
this.values = loaded;
}
this.options.header = text.lines().takeWhile(line -> line.startsWith("# ")).map(line -> line.substring(2)).collect(Collectors.joining("\n"));
} catch (IOException e) {
throw new UncheckedIOException(e);
}
}
public FileConfigurationOptions options()
{
return this.options;
}
public void addDefault(String path, Object value)
{
this.defaults.put(path, value);
}
private Object get(String path)
{
Object node = this.values;
for (String key : path.split("\\.")) {
node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
}
return node;
}
/** The value at path, else its default, else null. */
public String getString(String path)
{
Object value = get(path);
if (value == null) {
value = this.defaults.get(path);
}
return value == null ? null : value.toString();
}
@SuppressWarnings("unchecked")
public void set(String path, Object value)
{
Map<String, Object> node = this.values;
String[] keys = path.split("\\.");
for (int i = 0; i < keys.length - 1; i++) {
node = (Map<String, Object>) node.computeIfAbsent(keys[i], key -> new LinkedHashMap<String, Object>());
}
// A null value is stored here, where Bukkit would remove the key.
node.put(keys[keys.length - 1], value);
}
/** Writes block-style YAML; with copyDefaults the defaults the file lacks are written too. */
public void save(File file)
{
if (this.options.copyDefaults) {
this.defaults.forEach((path, value) -> {
if (get(path) == null) {
set(path, value);
}
});
}
DumperOptions dumper = new DumperOptions();
dumper.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
String text = new Yaml(dumper).dump(this.values);
if (this.options.copyHeader && this.options.header != null) {
text = this.options.header.lines().map(line -> "# " + line + "\n").collect(Collectors.joining()) + text;
}
try {
file.getParentFile().mkdirs();
Files.writeString(file.toPath(), text);
} catch (IOException e) {
throw new UncheckedIOException(e);
}
}
}
