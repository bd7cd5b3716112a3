// Stand-in for the social-share service's content type, which no registry serves: only made, never sent.
package com.baidu.frontia.api;

public class FrontiaSocialShareContent {
}
