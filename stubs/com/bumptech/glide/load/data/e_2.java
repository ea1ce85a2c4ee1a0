// Stand-in for Glide's DataFetcher under its R8 name (type only); dead CompositeHandler case.
package com.bumptech.glide.load.data;

public interface e_2 {
}
