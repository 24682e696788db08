// Stand-in for myTarget (not rebuilt): passed only.
package com.my.target;
public class c3_2 extends q_2 {}
