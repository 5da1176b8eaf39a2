// Stand-in for Fabric Loader's entrypoint type; no registry here serves Fabric Loader.
package net.fabricmc.api;

public interface ModInitializer
{
	void onInitialize();
}
