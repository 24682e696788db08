// Stand-in for myTarget (not rebuilt): outer type of a callback interface.
package com.my.target;
public class l_2 {
    public interface b { void a(q_2 q, m_2 m); }
}
