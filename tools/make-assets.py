#!/usr/bin/env python3
"""Writes src/main/assets: plist data as Base64 .kjs (the form Utils.getDecodedBytesFromFile reads),
calendar month images (.kjs of a PNG) and weather icons (PNG). Run from the checkout root."""
import base64, datetime, os, struct, zlib

A = 'src/main/assets/'
COLORS = [(198, 40, 40), (173, 20, 87), (106, 27, 154), (40, 53, 147), (21, 101, 192), (0, 131, 143),
          (46, 125, 50), (158, 157, 36), (249, 168, 37), (239, 108, 0), (78, 52, 46), (55, 71, 79)]
HOLIDAYS = [('Kashmir Solidarity Day', 'Youm-e-Yakjehti-e-Kashmir', '02-05', '02-05'),
            ('Pakistan Day', 'Youm-e-Pakistan', '03-23', '03-23'),
            ('Labour Day', 'Youm-e-Mazdoor', '05-01', '05-01'),
            ('Eid al-Fitr', 'Eid-ul-Fitr', '05-13', '05-03'),
            ('Eid al-Adha', 'Eid-ul-Azha', '07-21', '07-10'),
            ('Ashura', 'Youm-e-Ashur', '08-19', '08-08'),
            ('Independence Day', 'Youm-e-Azadi', '08-14', '08-14'),
            ('Mawlid an-Nabi', 'Eid Milad-un-Nabi', '10-19', '10-09'),
            ('Iqbal Day', 'Youm-e-Iqbal', '11-09', '11-09'),
            ('Quaid-e-Azam Day', 'Youm-e-Quaid-e-Azam', '12-25', '12-25')]
BID = ('Ayyam al-Bid fast', 'Ayyam-e-Beez ka Roza')
FASTS = {2020: [('Voluntary fast', 'Nafli Roza', '03-15'), ('Lailat al-Miraj', 'Shab-e-Meraj', '03-22'),
                ('Mid-Shaban night', 'Shab-e-Barat', '04-08'), ('Ramadan begins', 'Aghaz-e-Ramzan', '04-24'),
                ('Eid al-Fitr', 'Eid-ul-Fitr', '05-24'), ('Day of Arafah fast', 'Youm-e-Arafa ka Roza', '07-30'),
                ('Ashura fast', 'Ashura ka Roza', '08-29')],
         2021: [BID + ('02-25',), ('Lailat al-Miraj', 'Shab-e-Meraj', '03-11'),
                ('Mid-Shaban night', 'Shab-e-Barat', '03-28'), ('Ramadan begins', 'Aghaz-e-Ramzan', '04-14'),
                ('Laylat al-Qadr', 'Shab-e-Qadr', '05-09'), BID + ('06-23',),
                ('Day of Arafah fast', 'Youm-e-Arafa ka Roza', '07-20'),
                ('Islamic New Year', 'Naya Islami Saal', '08-10'), ('Ashura fast', 'Ashura ka Roza', '08-19'),
                BID + ('09-20',), ('Mawlid an-Nabi', 'Eid Milad-un-Nabi', '10-19'), BID + ('11-18',),
                BID + ('12-17',)],
         2022: [('Lailat al-Miraj', 'Shab-e-Meraj', '02-28'), ('Mid-Shaban night', 'Shab-e-Barat', '03-18'),
                ('Ramadan begins', 'Aghaz-e-Ramzan', '04-03'), ('Laylat al-Qadr', 'Shab-e-Qadr', '04-28'),
                BID + ('05-14',), BID + ('06-12',), ('Day of Arafah fast', 'Youm-e-Arafa ka Roza', '07-09'),
                ('Islamic New Year', 'Naya Islami Saal', '07-30'), ('Ashura fast', 'Ashura ka Roza', '08-08'),
                BID + ('09-09',), ('Mawlid an-Nabi', 'Eid Milad-un-Nabi', '10-09'), BID + ('11-07',),
                BID + ('12-06',)]}
# category key, English and Urdu title, day of month, time; entries in MUHURAT_MONTHS only
MUHURAT = [('Home', 'Moving into a new home', 'Naye ghar mein muntaqili', 4, '07:00 AM - 11:00 AM'),
           ('Vehicle', 'Buying a vehicle', 'Gaari ki khareedari', 11, '09:00 AM - 12:00 PM'),
           ('Marriage', 'Nikah', 'Nikah', 18, '04:00 PM - 08:00 PM'),
           ('Property', 'Buying property', 'Jaidad ki khareedari', 25, '10:00 AM - 01:00 PM')]
MUHURAT_MONTHS = (3, 6, 9, 12)
DAYS = {'en': 'Monday Tuesday Wednesday Thursday Friday Saturday Sunday'.split(),
        'hi': 'Peer Mangal Budh Jumeraat Jumma Hafta Itwaar'.split()}


def put(path, data):
    os.makedirs(os.path.dirname(A + path), exist_ok=True)
    with open(A + path, 'wb') as f:
        f.write(data)


def kjs(path, data):
    put(path, base64.b64encode(data) + b'\n')


def png(w, h, bg, fg, inside):
    rows = b''.join(b'\0' + bytes(inside(x, y) for x in range(w)) for y in range(h))
    chunk = lambda t, d: struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d))
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 3, 0, 0, 0))
            + chunk(b'PLTE', bytes(bg + fg)) + chunk(b'IDAT', zlib.compress(rows, 9)) + chunk(b'IEND', b''))


def date(y, md):
    return '%d-%sT06:00:00Z' % (y, md)


def months(rows):
    return '<array>\n' + ''.join('<array>\n%s</array>\n' % ''.join(r) if r else '<array/>\n' for r in rows) + '</array>'


def plist(body):
    return ('<plist>\n%s\n</plist>\n' % body).encode()


def by_month(entries, dict_of):
    rows = [[] for _ in range(12)]
    for name, md in sorted(entries, key=lambda e: e[1]):
        rows[int(md[:2]) - 1].append(dict_of(name, md))
    return rows


for lang, n in (('en', 0), ('hi', 1)):
    for y, fasts in FASTS.items():
        kjs('%s/%d/Festivals_Vrats/FastingDays_English.kjs' % (lang, y), plist(months(by_month(
            [(f[n], f[2]) for f in fasts], lambda name, md: '<dict>\n<key>name</key>\n<string>%s</string>\n'
            '<key>date</key>\n<array>\n<date>%s</date>\n</array>\n</dict>\n' % (name, date(y, md))))))
    for y in (2021, 2022):
        kjs('%s/%d/Holidays/holidays.kjs' % (lang, y), plist('<dict>\n<key>Pakistan</key>\n%s\n</dict>' % months(
            by_month([(h[n], h[2 + y - 2021]) for h in HOLIDAYS], lambda name, md: '<dict>\n<key>name</key>\n'
                     '<string>%s</string>\n<key>date</key>\n<date>%s</date>\n</dict>\n' % (name, date(y, md))))))
        body = ''
        for key, en, hi, day, time in MUHURAT:
            rows = [[] for _ in range(12)]
            for m in MUHURAT_MONTHS:
                wd = DAYS[lang][datetime.date(y, m, day).weekday()]
                rows[m - 1].append('<dict>\n<key>date</key>\n<date>%s</date>\n<key>title</key>\n<string>%s</string>\n'
                                   '<key>day</key>\n<string>%s</string>\n<key>time</key>\n<string>%s</string>\n</dict>\n'
                                   % (date(y, '%02d-%02d' % (m, day)), (en, hi)[n], wd, time))
            body += '<key>%s</key>\n%s\n' % (key, months(rows))
        kjs('%s/%d/Shub/shub.kjs' % (lang, y), plist('<dict>\n%s</dict>' % body))

# calendar: a coloured rectangle per month; white ground in 2021, light grey in 2022
for y, bg in ((2021, (255, 255, 255)), (2022, (224, 224, 224))):
    for m in range(1, 13):
        kjs('%d/calendar/%d.kjs' % (y, m), png(120, 160, bg, COLORS[m - 1], lambda x, yy: 20 <= x < 100 and 30 <= yy < 130))

# weather icons: day on sky blue, night on navy; 113 yellow disc, 116 grey disc, 176 blue bar
for tod, bg in (('day', (144, 202, 249)), ('night', (26, 35, 126))):
    for code, fg, inside in (('113', (253, 216, 53), lambda x, y: (x - 32) ** 2 + (y - 32) ** 2 < 400),
                             ('116', (158, 158, 158), lambda x, y: (x - 32) ** 2 + (y - 32) ** 2 < 400),
                             ('176', (13, 71, 161), lambda x, y: 16 <= x < 48 and 12 <= y < 52)):
        put('weather/64x64/%s/%s.png' % (tod, code), png(64, 64, bg, fg, inside))
