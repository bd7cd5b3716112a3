// Stand-in for the social-share service's type, which no registry serves: only the type of a field.
package com.baidu.frontia.api;

public class FrontiaSocialShare {
}
