package com.dortatix.framework.services.device.helpers.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;

import unnamed.SvgParser;
import unnamed.SvgResource;

/*
 * This is a singleton class which manages loading resources from the resources
 * folder.
 * Each resource is saved in a map for future usage.
 * Resources should not be saved in memory longer than needed in order to avoid
 * blowing up the memory.
 * Please use DestroyInstance only if the resources that were loaded into memory
 * are not in use anymore!
 */
public class ResourcesLoader {
  private Context m_ctxContext;
  /**
   * One shared instance. Only the first GetInstance call's context is kept; later calls return the
   * existing instance and ignore the context they pass.
   */
  private static ResourcesLoader m_Instance = null;
  private HashMap<String, Typeface> m_TypefaceMap;
  private HashMap<String, Drawable> m_DrawablesMap;
  private HashMap<String, SvgResource> m_SVGMap;
  public String m_resourceFolder;

  // Private CTOR for singleton design pattern.
  private ResourcesLoader(Context ctxContext) {
    m_ctxContext = ctxContext;
    m_TypefaceMap = new HashMap<String, Typeface>();
    m_DrawablesMap = new HashMap<String, Drawable>();
    m_SVGMap = new HashMap<String, SvgResource>();
    m_resourceFolder = "data/local/tmp/hwd_res/";
  }

  /**
   * Drops every cached resource and the instance. The next GetInstance builds a new loader with
   * the context given then, and the folder reset to the default.
   */
  public static void DestroyInstance() {
    if (m_Instance != null) {
      m_Instance.EmptyMaps();
      m_Instance = null;
    }
  }

  // Empty all resources from memory - used for cleanup.
  private void EmptyMaps() {
    m_TypefaceMap.clear();
    m_DrawablesMap.clear();
    m_SVGMap.clear();
  }

  /*
   * Returns a single instance of the singleton ResourcesLoader object.
   * @param ctxContext - a valid context of the desired activity.
   * @return instance of the object.
   */
  public static ResourcesLoader GetInstance(Context ctxContext) {
    if (m_Instance == null) {
      m_Instance = new ResourcesLoader(ctxContext);
    }

    return m_Instance;
  }

  /**
   * Reads the whole file as text and ends every line with '\n', even the last one. Returns null if
   * opening or reading fails. A failure while closing is ignored.
   */
  private String getTextFromFile(File f) {
    StringBuilder sb = new StringBuilder();
    BufferedReader reader = null;
    try {
      reader = new BufferedReader(new FileReader(f));

      String line = null;
      while ((line = reader.readLine()) != null) {
        sb.append(line).append('\n');
      }

    } catch (IOException e) {
      return null;
    } finally {
      try {
        if (reader != null) {
          reader.close();
        }

      } catch (IOException e) {
      }
    }
    return sb.toString();
  }

  /*
   * Get SVG resource
   * @param resName - SVG file name with extension (Example: image.svg)
   * @return SVG image if found and exception free.
   */
  public SvgResource GetSVG(String resName) {
    SvgResource svg = null;
    // The cache key is the bare name, not the folder plus the name. After setResourceFolder, a
    // name already loaded still returns the copy read from the earlier folder.
    if (m_SVGMap.containsKey(resName)) {
      svg = m_SVGMap.get(resName);
    } else {
      try {
        // load svg from file path
        if (m_resourceFolder != null && !m_resourceFolder.contains("..")) {
          File svgFile = new File(FileUtils.validateFilenameInDir(
              m_resourceFolder + resName, m_resourceFolder));
          String s = getTextFromFile(svgFile);
          svg = SvgParser.parse(s);
          // Whatever the parser returns is cached, null included. Any exception skips this step,
          // so a failing name is retried on the next call.
          m_SVGMap.put(resName, svg);
        }
      } catch (Exception e) {
      }
    }
    return svg;
  }

  /*
   * Get image resource
   * @param resName - image name with extension (Example: image.png)
   * @return image resource if found.
   */
  public Drawable GetDrawable(String resName) {
    Drawable res = null;
    if (m_DrawablesMap.containsKey(resName)) {
      res = m_DrawablesMap.get(resName);
    } else {
      try {
        // load drawable from path
        res = Drawable.createFromPath(m_resourceFolder + resName);
        // Only successful loads are cached. A failed load returns null and is tried again on the
        // next call.
        if (res != null) {
          m_DrawablesMap.put(resName, res);
        }
      } catch (Exception e) {
      }
    }
    return res;
  }

  /*
   * Load font resource (*.ttf / *.otf) from the resource folder.
   * @param resName - Font resource name with extension. example: Font.ttf
   * @return font if exists, null if not
   */
  public Typeface LoadFont(String resName) {
    Typeface res = null;
    if (m_TypefaceMap.containsKey(resName)) {
      res = m_TypefaceMap.get(resName);
    } else {
      // Any exception from creating the typeface yields null. Nothing is cached then, so the next
      // call tries the file again.
      try {
        // load font from path
        res = Typeface.createFromFile(m_resourceFolder + resName);
        if (res != null) {
          m_TypefaceMap.put(resName, res);
        }
      } catch (Exception e) {
      }
    }
    return res;
  }

  /**
   * Affects only names not yet cached; earlier results stay in the maps.
   */
  public void setResourceFolder(String resourcePath) {
    m_resourceFolder = resourcePath;
  }

  private ResourcesLoader() {}
}
