#!/usr/bin/env python3
"""Builds src/main/assets/biblia.db, the Bible that DataBaseAdapter reads.

Text: the public-domain Reina-Valera 1909 that Debian serves (apt-get install sword-text-sparv
diatheke). Tables: libros_biblia (id 1 to 66 in canonical order, Spanish name) and rv1960 (libro,
capitulo, versiculo, texto). Run once from the repository's root: python3 scripts/biblia.py
"""
import os, re, sqlite3, subprocess

NOMBRES = [n.replace("_", " ") for n in """Génesis Éxodo Levítico Números Deuteronomio Josué Jueces Rut 1_Samuel 2_Samuel 1_Reyes 2_Reyes
1_Crónicas 2_Crónicas Esdras Nehemías Ester Job Salmos Proverbios Eclesiastés Cantares Isaías Jeremías
Lamentaciones Ezequiel Daniel Oseas Joel Amós Abdías Jonás Miqueas Nahúm Habacuc Sofonías Hageo Zacarías
Malaquías Mateo Marcos Lucas Juan Hechos Romanos 1_Corintios 2_Corintios Gálatas Efesios Filipenses
Colosenses 1_Tesalonicenses 2_Tesalonicenses 1_Timoteo 2_Timoteo Tito Filemón Hebreos Santiago 1_Pedro
2_Pedro 1_Juan 2_Juan 3_Juan Judas Apocalipsis""".split()]

texto = subprocess.run(["diatheke", "-b", "spaRV1909eb", "-f", "plain", "-k", "Gen 1:1 - Rev 22:21"],
                       capture_output=True, text=True, check=True).stdout
destino = "src/main/assets/biblia.db"
if os.path.exists(destino):
    os.remove(destino)
db = sqlite3.connect(destino)
db.execute("CREATE TABLE libros_biblia (id INTEGER PRIMARY KEY, nombre TEXT NOT NULL)")
db.execute("CREATE TABLE rv1960 (libro INTEGER NOT NULL, capitulo INTEGER NOT NULL, versiculo INTEGER NOT NULL, texto TEXT NOT NULL,"
           " PRIMARY KEY (libro, capitulo, versiculo))")
libros = []
for linea in texto.splitlines():
    m = re.match(r"^(.+?) (\d+):(\d+): (.*)$", linea)
    if not m:
        continue
    if not libros or libros[-1] != m.group(1):
        libros.append(m.group(1))
    # the module marks Strong's numbers as <G5547>; they are not part of the text
    versiculo = re.sub(r"\s*<[GH]\d+>", "", m.group(4)).strip()
    db.execute("INSERT INTO rv1960 VALUES (?, ?, ?, ?)", (len(libros), int(m.group(2)), int(m.group(3)), versiculo))
assert len(libros) == len(NOMBRES) == 66, libros
db.executemany("INSERT INTO libros_biblia VALUES (?, ?)", enumerate(NOMBRES, 1))
db.commit()
db.execute("VACUUM")
db.close()
