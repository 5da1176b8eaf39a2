/*
 * Holds two feature toggles read from a key=value file in the loader's config directory. On load,
 * a missing file is created from the default text and the built-in true values stay; otherwise
 * each valid line may overwrite a toggle.
 */
package calrevel.endertrails;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public class endertrailsconfig 
{
	public static boolean dragoneggtrailfix = true;
	public static boolean endermentrailfix = true;

	private static final Path config = FabricLoader.getInstance().getConfigDir().resolve("endertrails.properties");

	private static final String defaults = """
		# Ender Trails settings


		# true - dragon egg trail particles will actually follow the egg
		# false - dragon egg trail particles will be a random direction
		MC-2157=true


		# true - teleporting endermen will leave a trail of particles from their original location
		# false - teleporting endermen won't leave a trail of particles from their original location
		MC-258347=true
		"""; //default contents of the properties file

	public static void load()
	{
		if (!Files.exists(config)) //generate properties file if none exists (if first loading)
		{
			save();
			return; //no settings to load, exit
		}
	
		try
		{
			var lines = Files.readAllLines(config);
			for (String s : lines) 
			{
				if (s.startsWith("#")) //Ignore comment lines
				{
					continue; 
				}
				else if (s.isBlank()) //Ignore empty lines
				{
					continue; 
				}
				var parts = s.split("=", 2);

				if (parts.length != 2) //failsafe for invalid settings
				{
					continue;
				}

				String settingName = parts[0].trim();
				// Only "true", in any letter case, gives true, so "yes" or "1" switches the toggle
				// off.
				boolean settingValue = Boolean.parseBoolean(parts[1].trim());
				
				// Unknown names match no case and are skipped; if a name repeats, the last line
				// wins.
				switch (settingName) 
				{
					case "MC-2157" -> 
					{
						dragoneggtrailfix = settingValue;
						continue;
					}
					case "MC-258347" ->
					{
						endermentrailfix = settingValue;
						continue;
					}
				}
			}
		}
		catch (IOException excep)
		{
			// A read failure leaves the values from lines already read, with the rest at their
			// defaults.
			excep.printStackTrace();
		}
	}

	private static void save() //save config file
	{
		try
		{
			Files.writeString(config, defaults);
		}
		catch (IOException excep)
		{
			excep.printStackTrace();
		}
	}
}
