// Stand-in for the web runtime: the base class of a plugin.
package io.dcloud.common.DHInterface;

public class StandardFeature {
}
