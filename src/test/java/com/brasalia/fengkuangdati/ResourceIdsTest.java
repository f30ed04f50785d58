package com.brasalia.fengkuangdati;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;

/** The committed R.java is what the code is compiled with, so aapt must give every resource its id. */
public class ResourceIdsTest {

	@Test
	public void aaptGivesEachResourceItsIdInCommittedR() throws Exception {
		List<String> symbols = Files.readAllLines(Paths.get("target/aapt/R.txt"));
		assertTrue(symbols.size() > 0);
		for (String line : symbols) {
			// int <type> <name> <id>
			String[] part = line.split(" ");
			Class<?> type = Class.forName(R.class.getName() + "$" + part[1]);
			assertEquals(line, Integer.decode(part[3]).intValue(), type.getField(part[2]).getInt(null));
		}
	}
}
