// Stand-in for myTracker (not rebuilt): outer type of a callback interface.
package com.my.tracker.obfuscated;
import java.util.List;
public class p_2 {
    public interface c_2 { void a(List<?> l); }
}
