// Stand-in for a Compose geometry value returned as is by ActionTask kind 23, under the name geometry.Region.
package geometry

open class Region
