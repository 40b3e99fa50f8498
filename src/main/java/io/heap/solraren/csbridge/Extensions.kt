package io.heap.solraren.csbridge
