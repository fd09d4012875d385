/*
 * Fluent helper that starts a Map empty, from one entry, or from an existing map, then chains put
 * calls. build returns the same underlying map each time, wrapped read-only only after
 * unmodifiable(). The map constructor keeps the caller's map, so each put changes it.
 */
package com.obroro.todohotelcommons.util;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class JMapBuilder<K,V> {
	
    private Map<K, V> map;
    private boolean unmodifiable;
 
    public JMapBuilder (Map<K,V> map){
        this.map = map;
    }

    public JMapBuilder(){
	   this.map = new HashMap<K, V>();
	}
    
    public JMapBuilder(K key, V value){
	   map = new HashMap<K, V>();
	   map.put(key, value);
    }
    
    public JMapBuilder<K,V> put (K key, V value) {
	   map.put(key, value);
	   return this;
    }
    
    public JMapBuilder<K,V> unmodifiable (){
	   this.unmodifiable = true;
	   return this;
    }
    
    public Map<K,V> build (){
	   if (unmodifiable) {
		   return Collections.unmodifiableMap(map);
	   } else {
		   return map;
	   }
    }
}
