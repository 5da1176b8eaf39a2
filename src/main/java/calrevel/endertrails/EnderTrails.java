/*
 * Reads the config file when the mod is initialized.
 */
package calrevel.endertrails;

import net.fabricmc.api.ModInitializer;

public class EnderTrails implements ModInitializer 
{
	@Override
	public void onInitialize() 
	{
		endertrailsconfig.load();
	}   
}
