/*
 * Checks what starting the mod through the loader's main does with the properties file: writing
 * defaults when it is absent, reading an existing one, and leaving the fields of endertrailsconfig
 * untouched when it can't be read. Each test sets fields beforehand so the asserts show what
 * startup changed.
 */
package calrevel.endertrails;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Before;
import org.junit.Test;

import net.fabricmc.loader.api.FabricLoader;

public class EnderTrailsTest
{
	private final Path config = FabricLoader.getInstance().getConfigDir().resolve("endertrails.properties");

	@Before
	public void clear() throws Exception
	{
		// Deleting the file first means no test sees settings left by another.
		Files.deleteIfExists(config);
	}

	@Test
	public void firstStartWritesDefaults() throws Exception
	{
		endertrailsconfig.dragoneggtrailfix = false;
		FabricLoader.main(null);
		var lines = Files.readAllLines(config);
		assertTrue(lines.contains("MC-2157=true") && lines.contains("MC-258347=true"));
		assertFalse(endertrailsconfig.dragoneggtrailfix);
	}

	@Test
	public void startReadsSettings() throws Exception
	{
		// Mixes a comment, blank line, line without '=', unknown key, padding, mixed case and a
		// second '='.
		Files.writeString(config, "# c\n\nno equals\nunknown=false\n MC-2157 = True \nMC-258347=TRUE\nMC-258347=true=x\n");
		endertrailsconfig.dragoneggtrailfix = false;
		endertrailsconfig.endermentrailfix = true;
		FabricLoader.main(null);
		assertTrue(endertrailsconfig.dragoneggtrailfix);
		assertFalse(endertrailsconfig.endermentrailfix);
	}

	@Test
	public void unreadableSettingsKeepFields() throws Exception
	{
		// A directory at this path makes reading fail.
		Files.createDirectory(config);
		endertrailsconfig.dragoneggtrailfix = false;
		endertrailsconfig.endermentrailfix = true;
		FabricLoader.main(null);
		assertFalse(endertrailsconfig.dragoneggtrailfix);
		assertTrue(endertrailsconfig.endermentrailfix);
	}
}
