// Stand-in for the outside Android framework com.mdx.framework, which no registry serves:
// a prompt that the framework may show.
package com.mdx.framework.prompt;

public interface Prompt {
    boolean canShow();
}
