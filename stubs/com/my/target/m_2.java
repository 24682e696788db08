// Stand-in for myTarget (not rebuilt): passed only.
package com.my.target;
public class m_2 {}
