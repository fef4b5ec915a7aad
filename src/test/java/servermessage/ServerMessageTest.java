/*
 * Tests the ServerMessage plug-in end to end by driving a GameServer stub with console lines and
 * reading what it prints. Before each test, standard output goes into a byte buffer and a fresh
 * server starts on an empty temporary plugins folder, so enabling the plug-in writes a new
 * config.yml. run resets the buffer, feeds the lines and returns the printed text, while config
 * and edit read and rewrite that file for a later reload or restart.
 */
package servermessage;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.GameServer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ServerMessageTest
{
/**
 * JUnit gives each test its own empty folder, so no config carries over between tests.
 */
@TempDir
Path plugins;
ByteArrayOutputStream out = new ByteArrayOutputStream();
GameServer server;

@BeforeEach
void start() throws Exception
{
// Autoflush is on, so each println lands in the buffer before run reads it.
System.setOut(new PrintStream(this.out, true, StandardCharsets.UTF_8));
this.server = new GameServer(this.plugins.toFile());
}
/** What the console lines print. */
String run(String... lines) throws Exception
{
// Clears output from startup and earlier runs, so the result holds only these lines.
this.out.reset();
for (String line : lines) {
this.server.console(line);
}
return this.out.toString(StandardCharsets.UTF_8);
}
String config() throws Exception
{
return Files.readString(this.plugins.resolve("ServerMessage/config.yml"));
}
void edit(String key, String value) throws Exception
{
// The key is used as a regex and the value as a replacement string; the match runs to the end of
// the line, so "Motd: x" becomes "Motd: '&dEdited'".
Files.writeString(this.plugins.resolve("ServerMessage/config.yml"), config().replaceAll(key + ": .*", key + ": '" + value + "'"));
}

@Test
void firstStartWritesConfigAndLaterStartsKeepEdits() throws Exception
{
assertTrue(config().startsWith("# ####"));
// Counts the key lines indented four spaces.
assertEquals(10, config().lines().filter(line -> line.matches(" {4}\\w+: .+")).count());
edit("Join_Message", "&bHi %player%");
// Restarting on the same folder must keep the edited value, not restore the default.
this.server = new GameServer(this.plugins.toFile());
assertTrue(config().contains("Join_Message: '&bHi %player%'"));
assertEquals("§bHi Steve\n", run("join Steve"));
}
@Test
void loginRefusalsUseConfiguredMessages() throws Exception
{
edit("Full_Message", "");
// The first printed line is the reload reply and is dropped; with Full_Message empty, KICK_FULL
// and ALLOWED keep the server's default text.
assertEquals("KICK_WHITELIST §eYou are not on the Whitelist!\nKICK_BANNED §cYou are banned!\nKICK_OTHER §eYou can't login.\n"
+ "KICK_FULL You can't join this server.\nALLOWED You can't join this server.\n",
run("servermessage reload", "login A KICK_WHITELIST", "login A KICK_BANNED", "login A KICK_OTHER", "login A KICK_FULL", "login A ALLOWED")
.replaceFirst(".*\n", ""));
}
@Test
void kicksByOperatorOrAdminAreReworded() throws Exception
{
assertEquals("§cYou got kicked from the server!\n§cYou got banned from the server!\nFlying\n",
run("kick A Kicked by an operator.", "kick A Banned by admin", "kick A Flying"));
}
@Test
void joinAndQuitNameThePlayer() throws Exception
{
assertEquals("§3Steve §2joined the game.\n§3Steve §cleft the game.\n", run("join Steve", "quit Steve"));
}
@Test
void commandWithoutArgumentsSendsHelp() throws Exception
{
assertTrue(run("servermessage").contains("§2/servermessage §7motd [Message]"));
}
@Test
void reloadReadsHandEdits() throws Exception
{
edit("Motd", "&dEdited");
assertEquals("§dEdited\n", run("servermessage reload", "ping").replaceFirst(".*\n", ""));
}
@Test
void showmotdShowsTheFile() throws Exception
{
edit("Motd", "&dEdited");
assertEquals("§f[§6MOTD§f] - §dEdited\n", run("servermessage showmotd"));
}
@Test
void motdIsSavedAndPinged() throws Exception
{
assertEquals("§cPlease enter a MOTD\nA Minecraft Server\n", run("servermessage motd", "ping"));
run("servermessage motd &aHi there");
// As asserted, the saved MOTD ends with a space after its last word.
assertTrue(config().contains("Motd: '&aHi there '"));
assertEquals("§aHi there \n", run("ping"));
}
@Test
void whitelistMessageIsUsedOnNextRefusal() throws Exception
{
assertEquals("§cPlease enter a Whitelist Message\n", run("servermessage whitelist"));
run("servermessage whitelist &bGo away");
assertEquals("KICK_WHITELIST §bGo away \n", run("login A KICK_WHITELIST"));
}
@Test
void senderWithoutPermissionChangesNothing() throws Exception
{
String before = config();
// Every subcommand is run as Alex, a sender without permissions.
for (String command : new String[] {"reload", "showmotd", "motd &aX", "whitelist X"}) {
assertEquals("§cYou have no Permissions.\n", run("as Alex servermessage " + command));
}
assertEquals(before, config());
assertEquals("A Minecraft Server\n", run("ping"));
}
}
