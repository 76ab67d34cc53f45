// Stand-in for the bykv SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.bykv.vk.openvk.ZAy.ZAy.ZAy.JXf;

public class b_2 {
}
