// Stand-in for Fabric Loader, which no registry here serves: the config folder and the start of the mod.
package net.fabricmc.loader.api;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.api.ModInitializer;

public class FabricLoader
{
	private static final FabricLoader instance = new FabricLoader();

	public static FabricLoader getInstance()
	{
		return instance;
	}

	// The working directory is the game folder.
	public Path getConfigDir()
	{
		try
		{
			return Files.createDirectories(Path.of("config"));
		}
		catch (IOException excep)
		{
			throw new UncheckedIOException(excep);
		}
	}

	// Creates the main entrypoint that fabric.mod.json names and calls it.
	public static void main(String[] args) throws Exception
	{
		try (InputStream in = FabricLoader.class.getResourceAsStream("/fabric.mod.json"))
		{
			// Only the first main entrypoint runs here; Fabric Loader runs all.
			Matcher entry = Pattern.compile("\"main\"\\s*:\\s*\\[\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes(), "UTF-8"));
			entry.find();
			((ModInitializer) Class.forName(entry.group(1)).getDeclaredConstructor().newInstance()).onInitialize();
		}
	}
}
