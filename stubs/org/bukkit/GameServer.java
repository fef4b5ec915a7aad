// Stand-in for the game server that hosts the plug-in, driven by console lines; not a real server.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class GameServer
implements Server, PluginManager
{
/** A player, or with every permission the console; what it is sent goes to standard output. */
private record Sender(String name, boolean operator)
implements Player, ConsoleCommandSender
{
public String getName()
{
return this.name;
}
public void sendMessage(String message)
{
System.out.println(message);
}
public boolean hasPermission(String permission)
{
// Every permission follows the operator flag alone; Bukkit can also grant single permissions to
// players who are not operators.
return this.operator;
}
}

private record Handler(EventPriority priority, Listener listener, Method method)
{
}

private final List<Handler> handlers = new ArrayList<>();
private final Sender console = new Sender("CONSOLE", true);
private final JavaPlugin plugin;

/** Loads the plug-in named by plugin.yml on the class path and enables it. */
public GameServer(File pluginsFolder) throws Exception
{
PluginDescriptionFile description = new PluginDescriptionFile(GameServer.class.getResourceAsStream("/plugin.yml"));
this.plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
this.plugin.init(this, description, new File(pluginsFolder, description.getName()));
this.plugin.onEnable();
}
/** Reads console lines until "stop" or the end of input; the first argument names the plugins folder. */
public static void main(String[] args) throws Exception
{
GameServer server = new GameServer(new File(args.length > 0 ? args[0] : "plugins"));
BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
for (String line = in.readLine(); line != null && !line.equals("stop"); line = in.readLine()) {
server.console(line);
}
server.plugin.onDisable();
}
public PluginManager getPluginManager()
{
return this;
}
public ConsoleCommandSender getConsoleSender()
{
return this.console;
}
public void registerEvents(Listener listener, Plugin plugin)
{
for (Method method : listener.getClass().getMethods()) {
EventHandler handler = method.getAnnotation(EventHandler.class);
if (handler != null) {
this.handlers.add(new Handler(handler.priority(), listener, method));
}
}
this.handlers.sort(Comparator.comparing(Handler::priority));
}
/** Hands the event to every handler that takes it, lowest priority first. */
private <T> T fire(T event) throws Exception
{
for (Handler handler : this.handlers) {
if (handler.method().getParameterTypes()[0].isInstance(event)) {
handler.method().invoke(handler.listener(), event);
}
}
return event;
}
/** Runs one console line: an event to fire, "as NAME COMMAND..." or a command typed at the console. */
public void console(String line) throws Exception
{
String[] words = line.split(" ", 3);
Sender player = new Sender(words.length > 1 ? words[1] : "", false);
switch (words[0]) {
case "join" -> System.out.println(fire(new PlayerJoinEvent(player, "§e" + words[1] + " joined the game")).getJoinMessage());
case "quit" -> System.out.println(fire(new PlayerQuitEvent(player, "§e" + words[1] + " left the game")).getQuitMessage());
case "login" -> {
PlayerLoginEvent event = fire(new PlayerLoginEvent(player, PlayerLoginEvent.Result.valueOf(words[2]), "You can't join this server."));
System.out.println(event.getResult() + " " + event.getKickMessage());
}
case "kick" -> System.out.println(fire(new PlayerKickEvent(player, words[2])).getReason());
case "ping" -> System.out.println(fire(new ServerListPingEvent("A Minecraft Server")).getMotd());
case "as" -> command(player, words[2]);
default -> command(this.console, line);
}
}
private void command(Sender sender, String line)
{
String[] words = line.split(" ");
PluginCommand command = this.plugin.getCommand(words[0]);
if (command == null) {
System.out.println("Unknown command: " + words[0]);
} else {
command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
}
}
}
