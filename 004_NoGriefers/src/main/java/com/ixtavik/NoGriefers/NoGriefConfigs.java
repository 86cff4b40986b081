/*
 * Reads settings from a YAML file: load parses it and writes it back with defaults copied in, and
 * each getter re-reads the file before looking up its path, so edits on disk apply on the next
 * call.
 */
package com.ixtavik.NoGriefers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;

public class NoGriefConfigs {
	private YamlConfiguration config = new YamlConfiguration();
	private File configFile;
	
	public NoGriefConfigs(File configFile){
		this.configFile = configFile;
	}
	
	/**
	 * Read and parse errors are only printed, and the result is true in every case.
	 */
	public boolean load(){
		try {
			config.load(configFile);
			loadDefaults();
		} catch (IOException | InvalidConfigurationException e) {
			e.printStackTrace();
		}
		return true;
	}
	private void loadDefaults() throws IOException{
		// Copies defaults into the live values before saving, so the saved file contains them.
		config.options().copyDefaults(true);
		config.save(configFile);
	}
	
	public boolean getBoolean(String path) throws FileNotFoundException, IOException, InvalidConfigurationException{
		config.load(configFile);
		return config.getBoolean(path);
	}
	public String getString(String path) throws FileNotFoundException, IOException, InvalidConfigurationException{
		config.load(configFile);
		return config.getString(path);
	}
	/**
	 * A path that is absent yields the library's empty list.
	 */
	public List<Integer> getIntList(String path) throws FileNotFoundException, IOException, InvalidConfigurationException{
		config.load(configFile);
		return config.getIntegerList(path);
	}
	
}
